package ua.calralia.book_story.data.parser

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.asImageBitmap
import javax.inject.Inject
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import ua.calralia.book_story.domain.reader.ReaderText

/**
 * Reads the text of an HTML, XHTML or FictionBook element in reading order: a heading (h1 to h6, FictionBook's
 * title) starts a chapter, <hr> gives a separator, an image (<img src>, <image href>) the picture [readImage] gives
 * for its link where that decodes, and the text of each other block (split at <br>) a paragraph. Bold and italic
 * text is written as markdown, its other characters escaped, and styled by the MarkdownParser.
 */
class DocumentParser @Inject constructor(
    private val markdownParser: MarkdownParser
) {

    fun parse(element: Element, readImage: (link: String) -> ByteArray?): List<ReaderText> {
        val readerText = ArrayList<ReaderText>()
        val paragraph = StringBuilder()

        fun endParagraph() {
            val markdown = paragraph.trim()
            if (markdown.isNotEmpty()) readerText.add(ReaderText.Text(markdownParser.format(markdown.toString())))
            paragraph.clear()
        }

        fun walk(block: Element) {
            for (node in block.childNodes()) {
                if (node is TextNode || node is Element && node.allElements.all { it.normalName() in inlineTags }) {
                    paragraph.append(node.markdown())
                    continue
                }
                if (node !is Element) continue
                endParagraph()
                when (node.normalName()) {
                    in headingTags -> {
                        // A title of several blocks (FictionBook's <p>s) is their texts in one line.
                        val title = parse(node, readImage).filterIsInstance<ReaderText.Text>().joinToString(" ") { it.line.text }
                        if (title.isNotBlank()) readerText.add(ReaderText.Chapter(title))
                    }
                    "hr" -> readerText.add(ReaderText.Separator)
                    "img", "image" -> {
                        val link = node.attr("src").ifEmpty { node.attributes().firstOrNull { it.key.endsWith("href") }?.value }
                        link?.let { readImage(it) }
                            ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                            ?.let { readerText.add(ReaderText.Image(it.asImageBitmap())) }
                    }
                    "script", "style", "br" -> {}
                    else -> walk(node)
                }
            }
            endParagraph()
        }

        walk(element)
        return readerText
    }

    private companion object {
        val headingTags = setOf("h1", "h2", "h3", "h4", "h5", "h6", "title")
        val inlineTags = setOf(
            "a", "abbr", "b", "big", "cite", "code", "del", "dfn", "em", "emphasis", "font", "i", "ins", "kbd", "mark",
            "q", "s", "samp", "small", "span", "strike", "strikethrough", "strong", "sub", "sup", "time", "tt", "u", "var"
        )

        /**
         * The node's text as markdown: bold and italic marked (spaces kept outside the marks), ASCII punctuation
         * escaped so the text reads as it is.
         */
        fun Node.markdown(): String {
            if (this is TextNode) return text().replace(Regex("""[!-/:-@\[-`{-~]"""), """\\$0""")
            if (this !is Element) return ""
            val text = childNodes().joinToString("") { it.markdown() }
            val mark = when (normalName()) {
                "b", "strong" -> "**"
                "i", "em", "emphasis" -> "*"
                else -> return text
            }
            if (text.isBlank()) return text
            return text.takeWhile { it.isWhitespace() } + mark + text.trim() + mark + text.takeLastWhile { it.isWhitespace() }
        }
    }
}
