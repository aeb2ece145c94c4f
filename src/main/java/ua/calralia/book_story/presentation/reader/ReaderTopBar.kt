/*
 * Stacks a Material TopAppBar over a full-width progress line for the current chapter. Each button
 * only builds a ReaderEvent and hands it to its callback; the bar holds no state, so the lock
 * icon, chapter title and progress all redraw from whatever the caller passes next. The chapter
 * title hides while isLoading or without a current chapter, leaving only the book title.
 */
package ua.calralia.book_story.presentation.reader

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.List
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.LockOpen
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.reader.LeaveReaderAction
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.ui.reader.ReaderEvent

/**
 * The menu over the text: back (leaving the reader), the book's title and the current chapter (a tap goes to its
 * start) with the progress through it, locking the menus ([lockMenu] shows whether they are), the chapters and the
 * settings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReaderTopBar(
    book: Book,
    currentChapter: ReaderText.Chapter?,
    isLoading: Boolean,
    currentChapterProgress: Float,
    lockMenu: Boolean,
    fullscreenMode: Boolean,
    leave: (ReaderEvent.OnLeave) -> Unit,
    menuVisibility: (ReaderEvent.OnMenuVisibility) -> Unit,
    showChaptersDrawer: (ReaderEvent.OnShowChaptersDrawer) -> Unit,
    showSettingsBottomSheet: (ReaderEvent.OnShowSettingsBottomSheet) -> Unit,
    lockMenuChange: (ReaderEvent) -> Unit,
    scrollToChapter: (ReaderEvent.OnScrollToChapter) -> Unit,
    navigateBack: () -> Unit
) {
    // The activity goes, with leave and navigateBack, to LeaveReaderAction when back is tapped.
    val activity = LocalContext.current as ComponentActivity
    Column {
        TopAppBar(
            navigationIcon = {
                IconButton(onClick = { LeaveReaderAction(leave, activity, navigateBack, 1).invoke() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                }
            },
            title = {
                Column {
                    // Each title is kept to one line and cut with an ellipsis.
                    Text(book.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // Both checks are needed: the chapter hides while loading even when one is
                    // known, and the null check smart-casts currentChapter so the click lambda
                    // below can use it.
                    if (!isLoading && currentChapter != null) {
                        // A tap sends OnScrollToChapter carrying this same chapter.
                        Text(
                            currentChapter.title,
                            Modifier.clickable { scrollToChapter(ReaderEvent.OnScrollToChapter(currentChapter)) },
                            style = MaterialTheme.typography.bodyMedium,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            },
            actions = {
                IconButton(onClick = { lockMenuChange(ReaderEvent.OnLockMenu(!lockMenu)) }) {
                    // The icon shows the current state (a closed lock when locked) while the
                    // description names what a tap does, e.g. locked gives unlock_menu; the tap
                    // sends the negated value, so the icon changes only once the caller passes the
                    // new lockMenu back.
                    Icon(
                        if (lockMenu) Icons.Outlined.Lock else Icons.Outlined.LockOpen,
                        contentDescription = stringResource(if (lockMenu) R.string.unlock_menu else R.string.lock_menu)
                    )
                }
                IconButton(onClick = { showChaptersDrawer(ReaderEvent.OnShowChaptersDrawer) }) {
                    Icon(Icons.AutoMirrored.Outlined.List, contentDescription = stringResource(R.string.chapters))
                }
                IconButton(onClick = { showSettingsBottomSheet(ReaderEvent.OnShowSettingsBottomSheet) }) {
                    Icon(Icons.Outlined.Settings, contentDescription = stringResource(R.string.reader_settings))
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surfaceContainer)
        )
        // The progress is passed as a lambda, and Material 3 draws it as a fraction from 0 to 1.
        LinearProgressIndicator(progress = { currentChapterProgress }, modifier = Modifier.fillMaxWidth())
    }
}
