/*
 * Sends one item of the reader's text to the composable for its kind and gives each only the
 * settings it uses. Only paragraphs receive the activity, the menu state and the menu and
 * translator callbacks, so of these composables only paragraphs answer taps; titles, images and
 * separators have no click handling.
 */
package ua.calralia.book_story.presentation.reader

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import ua.calralia.book_story.domain.reader.FontWithName
import ua.calralia.book_story.domain.reader.ReaderFontThickness
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.reader.ReaderTextAlignment
import ua.calralia.book_story.domain.util.HorizontalAlignment
import ua.calralia.book_story.ui.reader.ReaderEvent

/**
 * One item of the text, drawn as its kind is.
 */
@JvmName("ReaderLayoutText")
@Composable
fun LazyItemScope.ReaderLayoutText(
    activity: ComponentActivity,
    showMenu: Boolean,
    readerText: ReaderText,
    imageWidth: Float,
    imageAlignment: HorizontalAlignment,
    imageCornerRadius: Dp,
    imageColorFilter: ColorFilter?,
    fontFamily: FontWithName,
    fontColor: Color,
    fontSize: TextUnit,
    fontThickness: ReaderFontThickness,
    fontStyle: FontStyle,
    chapterTitleAlignment: ReaderTextAlignment,
    textAlignment: ReaderTextAlignment,
    horizontalAlignment: Alignment.Horizontal,
    letterSpacing: TextUnit,
    lineHeight: TextUnit,
    sidePadding: Dp,
    paragraphIndentation: TextUnit,
    fullscreenMode: Boolean,
    doubleClickTranslation: Boolean,
    highlightedReading: Boolean,
    highlightedReadingThickness: FontWeight,
    selectableText: Boolean,
    menuVisibility: (ReaderEvent.OnMenuVisibility) -> Unit,
    openTranslator: (ReaderEvent.OnOpenTranslator) -> Unit
) {
    // Chapter titles take chapterTitleAlignment while paragraphs take textAlignment, so the two
    // can differ. Highlighted reading reaches titles and paragraphs but not images or separators.
    // Images reach this point only while ReaderLayout shows them.
    when (readerText) {
        is ReaderText.Chapter -> ReaderLayoutTextChapter(
            readerText, chapterTitleAlignment, fontColor, sidePadding, highlightedReading, highlightedReadingThickness
        )

        is ReaderText.Text -> ReaderLayoutTextParagraph(
            readerText, activity, showMenu, fontFamily, fontColor, fontSize, fontThickness, fontStyle, textAlignment,
            horizontalAlignment, letterSpacing, lineHeight, sidePadding, paragraphIndentation, fullscreenMode,
            doubleClickTranslation, highlightedReading, highlightedReadingThickness, selectableText, menuVisibility,
            openTranslator
        )

        is ReaderText.Image -> ReaderLayoutTextImage(
            readerText, imageWidth, sidePadding, imageAlignment, imageCornerRadius, imageColorFilter
        )

        // Separator is compared by value rather than checked with is, and draws with only the side
        // padding and the font color.
        ReaderText.Separator -> ReaderLayoutTextSeparator(sidePadding, fontColor)
    }
}
