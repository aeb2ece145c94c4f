package ua.calralia.book_story.domain.reader

/**
 * Whether a horizontal swipe scrolls the text: not at all, forward on a swipe to the left, or the other way round.
 */
enum class ReaderHorizontalGesture {
    OFF,
    ON,
    INVERSE
}
