package ua.calralia.book_story.domain.reader

/**
 * How the reader tints its images: not at all, in grey, or in the text's colour.
 */
enum class ReaderColorEffects {
    OFF,
    GRAYSCALE,
    FONT
}
