package ua.calralia.book_story.ui.theme

/** [fraction]: how far text and outlines move towards black or white. */
enum class ThemeContrast(val fraction: Float) {
    STANDARD(0f),
    MEDIUM(0.5f),
    HIGH(1f)
}
