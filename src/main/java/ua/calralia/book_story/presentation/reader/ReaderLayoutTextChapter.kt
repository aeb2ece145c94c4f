/*
 * Draws a chapter's title as a full-width headline in the reader's font color, optionally with
 * highlighted reading.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.reader.ReaderTextAlignment

/**
 * A chapter's title, above its text.
 */
@JvmName("ReaderLayoutTextChapter")
@Composable
fun LazyItemScope.ReaderLayoutTextChapter(
    chapter: ReaderText.Chapter,
    chapterTitleAlignment: ReaderTextAlignment,
    fontColor: Color,
    sidePadding: Dp,
    highlightedReading: Boolean,
    highlightedReadingThickness: FontWeight
) {
    // The plain title is wrapped in an AnnotatedString so that the highlighted extension used for
    // paragraphs can apply to it.
    val title = AnnotatedString(chapter.title)
    // The title uses the theme's headlineSmall style, not the reader's font family or size.
    // SemiBold overrides the style's weight, and highlighted spans override SemiBold on their
    // letters. The 16dp top padding adds to the list's paragraph spacing.
    Text(
        text = if (highlightedReading) title.highlighted(highlightedReadingThickness) else title,
        modifier = Modifier.fillMaxWidth().padding(horizontal = sidePadding).padding(top = 16.dp),
        color = fontColor,
        style = MaterialTheme.typography.headlineSmall,
        fontWeight = FontWeight.SemiBold,
        textAlign = chapterTitleAlignment.textAlignment
    )
}
