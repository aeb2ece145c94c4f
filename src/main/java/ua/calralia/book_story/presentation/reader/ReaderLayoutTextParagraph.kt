/*
 * Draws one paragraph of the book and handles its taps: the whole padded row toggles the menus,
 * and an optional double tap translates. The style is built from the reader's font settings,
 * highlighted reading is applied to the line when it is on, and selection is switched off for each
 * paragraph while text is not selectable. The highlighted extension here is shared with chapter
 * titles.
 */
package ua.calralia.book_story.presentation.reader

import androidx.activity.ComponentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.reader.MenuVisibilityAction
import app.reader.TranslatorAction
import ua.calralia.book_story.domain.reader.FontWithName
import ua.calralia.book_story.domain.reader.ReaderFontThickness
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.reader.ReaderTextAlignment
import ua.calralia.book_story.ui.reader.ReaderEvent

/**
 * One paragraph in the reader's font settings. A tap shows or hides the menus; with [doubleClickTranslation] a
 * double tap sends the paragraph to the translator. Only while [selectableText] can it be selected (ReaderLayout's
 * SelectionContainer).
 */
@OptIn(ExperimentalFoundationApi::class)
@JvmName("ReaderLayoutTextParagraph")
@Composable
fun LazyItemScope.ReaderLayoutTextParagraph(
    text: ReaderText.Text,
    activity: ComponentActivity,
    showMenu: Boolean,
    fontFamily: FontWithName,
    fontColor: Color,
    fontSize: TextUnit,
    fontThickness: ReaderFontThickness,
    fontStyle: FontStyle,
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
    // The clickable comes before the padding, so taps in the side padding count too. A null
    // interaction source and indication leave no ripple. With doubleClickTranslation off,
    // onDoubleClick is null and single taps fire at once instead of waiting out a possible second
    // tap.
    Column(
        Modifier
            .fillMaxWidth()
            .combinedClickable(
                interactionSource = null,
                indication = null,
                onDoubleClick = if (doubleClickTranslation) {
                    { TranslatorAction(openTranslator, text, activity, 0).invoke() }
                } else null,
                onClick = { MenuVisibilityAction(menuVisibility, showMenu, fullscreenMode, activity, 0).invoke() }
            )
            .padding(horizontal = sidePadding),
        horizontalAlignment = horizontalAlignment
    ) {
        // The text is held in a lambda so it can be composed either directly or inside
        // DisableSelection without repeating the style.
        val paragraph = @Composable {
            // TextIndent indents only the first line by paragraphIndentation, and the lines after
            // it start at the padding.
            Text(
                text = if (highlightedReading) text.line.highlighted(highlightedReadingThickness) else text.line,
                style = TextStyle(
                    color = fontColor,
                    fontFamily = fontFamily.font,
                    fontSize = fontSize,
                    fontWeight = fontThickness.thickness,
                    fontStyle = fontStyle,
                    letterSpacing = letterSpacing,
                    lineHeight = lineHeight,
                    textAlign = textAlignment.textAlignment,
                    textIndent = TextIndent(firstLine = paragraphIndentation)
                )
            )
        }
        // DisableSelection takes this paragraph out of the enclosing SelectionContainer.
        if (selectableText) paragraph() else DisableSelection(paragraph)
    }
}

/**
 * Highlighted reading: the first half of each word in [weight], for the eye to jump from word to word.
 */
internal fun AnnotatedString.highlighted(weight: FontWeight): AnnotatedString = buildAnnotatedString {
    // Appending the receiver copies its text and any spans it already has; the bold spans are
    // added on top.
    append(this@highlighted)
    // \p{L}+ matches runs of letters only, so digits and punctuation stay plain and don't splits
    // into don and t. Each run gets (length + 1) / 2 letters bolded, rounding up: reading (7) gets
    // read, is (2) gets i, and a (1) is bold whole.
    Regex("""\p{L}+""").findAll(text).forEach { word ->
        addStyle(SpanStyle(fontWeight = weight), word.range.first, word.range.first + (word.value.length + 1) / 2)
    }
}
