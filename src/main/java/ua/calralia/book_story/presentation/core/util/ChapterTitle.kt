package ua.calralia.book_story.presentation.core.util

/**
 * The chapter title a line of text gives: the line without markdown's heading and emphasis marks, its spaces
 * collapsed and trimmed. A line of marks alone gives a blank title.
 */
fun toChapterTitle(line: String): String {
    return line.replace(Regex("""^\s*#+|[*_`]"""), "").replace(Regex("""\s+"""), " ").trim()
}
