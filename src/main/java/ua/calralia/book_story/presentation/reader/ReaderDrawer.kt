/*
 * Maps the drawer name to the chapters drawer's visibility flag and passes the chapter data and
 * callbacks through.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.runtime.Composable
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.ui.reader.ReaderEvent
import ua.calralia.book_story.ui.reader.ReaderScreen

/**
 * The drawer [drawer] names (ReaderScreen's constants), if any.
 */
@Composable
fun ReaderDrawer(
    drawer: String?,
    chapters: List<ReaderText.Chapter>,
    currentChapter: ReaderText.Chapter?,
    currentChapterProgress: Float,
    scrollToChapter: (ReaderEvent.OnScrollToChapter) -> Unit,
    dismissDrawer: (ReaderEvent.OnDismissDrawer) -> Unit
) {
    // The chapters drawer is always composed; null or any other name only sets its show flag to
    // false.
    ReaderChaptersDrawer(
        drawer == ReaderScreen.CHAPTERS_DRAWER, chapters, currentChapter, currentChapterProgress, scrollToChapter,
        dismissDrawer
    )
}
