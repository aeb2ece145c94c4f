package ua.calralia.book_story.data.parser

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import javax.inject.Inject
import org.commonmark.node.Code
import org.commonmark.node.Emphasis
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.Heading
import org.commonmark.node.HtmlBlock
import org.commonmark.node.HtmlInline
import org.commonmark.node.IndentedCodeBlock
import org.commonmark.node.Node
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text
import org.commonmark.parser.Parser

/**
 * Turns one line of markdown into the styled text of a paragraph: emphasis in italics, strong emphasis and headings
 * in bold, code spans in monospace. Every other mark is dropped and its text kept; code and HTML blocks keep their
 * text as it is (an indented line of plain text is an indented code block).
 */
class MarkdownParser @Inject constructor(
    private val parser: Parser
) {

    fun format(line: String): AnnotatedString {
        return buildAnnotatedString { appendChildren(parser.parse(line)) }
    }

    private fun AnnotatedString.Builder.appendChildren(node: Node) {
        var child = node.firstChild
        while (child != null) {
            when (child) {
                is Text -> append(child.literal)
                is Code -> withStyle(SpanStyle(fontFamily = FontFamily.Monospace)) { append(child.literal) }
                is HtmlInline -> append(child.literal)
                is HtmlBlock -> append(child.literal.trimEnd())
                is FencedCodeBlock -> append(child.literal.trimEnd())
                is IndentedCodeBlock -> append(child.literal.trimEnd())
                is Emphasis -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { appendChildren(child) }
                is StrongEmphasis, is Heading -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { appendChildren(child) }
                else -> appendChildren(child)
            }
            child = child.next
        }
    }
}
