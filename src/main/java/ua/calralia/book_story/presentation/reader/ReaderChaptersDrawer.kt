/*
 * Lists the book's chapters in a modal drawer, marking the current one and badging it with its
 * progress; a chosen chapter is sent as a scroll event before the drawer closes.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.presentation.core.components.modal_drawer.ModalDrawer
import ua.calralia.book_story.ui.reader.ReaderEvent

/**
 * The book's chapters, the current one marked with the progress through it; a tap goes to a chapter and closes
 * the drawer.
 */
@Composable
fun ReaderChaptersDrawer(
    show: Boolean,
    chapters: List<ReaderText.Chapter>,
    currentChapter: ReaderText.Chapter?,
    currentChapterProgress: Float,
    scrollToChapter: (ReaderEvent.OnScrollToChapter) -> Unit,
    dismissDrawer: (ReaderEvent.OnDismissDrawer) -> Unit
) {
    // indexOf gives -1 when currentChapter is null or not in the list, and coerceAtLeast turns
    // that into 0, so the drawer then starts at the first chapter.
    ModalDrawer(
        show = show,
        startIndex = chapters.indexOf(currentChapter).coerceAtLeast(0),
        onDismissRequest = { dismissDrawer(ReaderEvent.OnDismissDrawer) },
        header = ComposableSingletons.ReaderChaptersDrawerKt.chaptersDrawerLambda
    ) {
        // Selection and the badge test identity (===), not equality, so only the very instance
        // passed as currentChapter is marked. The badge rounds the fraction, so 0.456 shows as
        // 46%. On tap the scroll event goes out before the dismiss event.
        items(chapters) { chapter ->
            NavigationDrawerItem(
                label = { Text(chapter.title, maxLines = 2, overflow = TextOverflow.Ellipsis) },
                selected = chapter === currentChapter,
                onClick = {
                    scrollToChapter(ReaderEvent.OnScrollToChapter(chapter))
                    dismissDrawer(ReaderEvent.OnDismissDrawer)
                },
                modifier = Modifier.padding(horizontal = 12.dp),
                badge = if (chapter === currentChapter) {
                    { Text("${(currentChapterProgress * 100).roundToInt()}%") }
                } else null
            )
        }
    }
}
