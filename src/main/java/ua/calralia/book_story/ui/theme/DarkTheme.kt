package ua.calralia.book_story.ui.theme

enum class DarkTheme {
    OFF,
    ON,
    FOLLOW_SYSTEM
}
