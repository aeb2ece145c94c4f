package ua.calralia.book_story.domain.util

/**
 * Where an item stands in a group of items drawn as one block (its corners follow).
 */
enum class Position {
    TOP, MIDDLE, BOTTOM, ALONE
}
