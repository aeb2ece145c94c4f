package ua.calralia.book_story.domain.reader

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.AnnotatedString

/**
 * One item of a book's text as the reader shows it, in reading order.
 */
sealed class ReaderText {

    /**
     * The start of a chapter. Chapters are told apart by identity: two of the same title are two chapters.
     */
    class Chapter(val title: String) : ReaderText()

    /**
     * A paragraph, styled from its markdown (see MarkdownParser).
     */
    data class Text(@JvmField val line: AnnotatedString) : ReaderText()

    data class Image(val imageBitmap: ImageBitmap) : ReaderText()

    /**
     * A scene break ("***" or "---" in plain text, <hr> in HTML).
     */
    data object Separator : ReaderText()
}
