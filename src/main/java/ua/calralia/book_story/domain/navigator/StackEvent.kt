package ua.calralia.book_story.domain.navigator

/**
 * How the navigator's stack last changed: [Default] pushed a screen (forward transitions),
 * [Pop] went back (backward transitions).
 */
enum class StackEvent {
    Default,
    Pop
}
