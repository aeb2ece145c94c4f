package ua.calralia.book_story.data.parser.txt

import java.io.File
import javax.inject.Inject
import ua.calralia.book_story.data.parser.MarkdownParser
import ua.calralia.book_story.data.parser.TextParser
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.presentation.core.util.toChapterTitle

/**
 * Plain text, a line a paragraph styled as markdown by [formatter]. Blank lines are skipped, "***" and "---" are
 * separators, and the first line with a chapter title is the book's one chapter, put first.
 */
class TxtTextParser @Inject constructor(
    val formatter: MarkdownParser
) : TextParser {

    override fun parse(file: File): List<ReaderText> {
        return try {
            val readerText = ArrayList<ReaderText>()
            var chapterAdded = false
            // The same rule as reader/ReaderLambda's kind 0, which takes (readerText, chapterAdded, this).
            file.forEachLine { line ->
                if (line.isBlank()) return@forEachLine
                if (line == "***" || line == "---") {
                    readerText.add(ReaderText.Separator)
                } else if (!chapterAdded && toChapterTitle(line).isNotBlank()) {
                    readerText.add(0, ReaderText.Chapter(toChapterTitle(line)))
                    chapterAdded = true
                } else {
                    readerText.add(ReaderText.Text(formatter.format(line)))
                }
            }
            readerText
        } catch (e: Exception) {
            emptyList()
        }
    }
}
