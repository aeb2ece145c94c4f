package ua.calralia.book_story.domain.browse

/**
 * What the Browse screen sorts its files by, in the ordinal order app/screens/ScreenCallback.kt (mode 2) keys them:
 * name, extension, last modified, size.
 */
enum class BrowseSortOrder {
    NAME,
    FILE_FORMAT,
    LAST_MODIFIED,
    FILE_SIZE
}
