/*
 * Segmented choice of chapter title alignment, with one button per ReaderTextAlignment entry; a
 * button is selected where its entry equals state.chapterTitleAlignment.
 */
package ua.calralia.book_story.presentation.settings.reader.chapters.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.domain.reader.ReaderTextAlignment
import ua.calralia.book_story.domain.ui.ButtonItem
import ua.calralia.book_story.presentation.core.components.settings.SegmentedButtonWithTitle

@Composable
fun ChapterTitleAlignmentOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // Labels are looked up by ordinal, so this list must follow the enum's declaration order with
    // one label per entry; an entry beyond the fourth would index past the list.
    val titles = listOf(R.string.alignment_start, R.string.alignment_justify, R.string.alignment_center, R.string.alignment_end)
    SegmentedButtonWithTitle(
        title = stringResource(id = R.string.chapter_title_alignment_option),
        buttons = ReaderTextAlignment.entries.map {
            ButtonItem(it.name, stringResource(id = titles[it.ordinal]), MaterialTheme.typography.labelLarge, it == state.chapterTitleAlignment)
        }
    ) {
        // Button ids are the constants' names, so valueOf turns the clicked id back into the entry
        // the button was built from.
        mainModel.onEvent(MainEvent.OnChangeChapterTitleAlignment(ReaderTextAlignment.valueOf(it.id)))
    }
}
