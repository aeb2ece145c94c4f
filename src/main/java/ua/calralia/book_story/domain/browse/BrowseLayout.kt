package ua.calralia.book_story.domain.browse

/**
 * How the Browse screen lays out its files.
 */
enum class BrowseLayout {
    LIST,
    GRID
}
