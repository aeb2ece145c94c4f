package ua.calralia.book_story.domain.library.category

/**
 * The library tab a book is in. BookEntity stores the constant's name.
 */
enum class Category {
    READING,
    ALREADY_READ,
    PLANNING,
    DROPPED
}
