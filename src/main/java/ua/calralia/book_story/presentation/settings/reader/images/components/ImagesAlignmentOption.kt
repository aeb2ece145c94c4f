/*
 * Segmented choice of image alignment, with one button per HorizontalAlignment entry; a button is
 * selected where its entry equals state.imagesAlignment.
 */
package ua.calralia.book_story.presentation.settings.reader.images.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.ui.ButtonItem
import ua.calralia.book_story.domain.util.HorizontalAlignment
import ua.calralia.book_story.presentation.core.components.settings.SegmentedButtonWithTitle
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

@Composable
fun ImagesAlignmentOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // There are three labels, looked up by ordinal: the enum's declaration order must match start,
    // center, end, and an entry beyond the third would index past the list.
    val titles = listOf(R.string.alignment_start, R.string.alignment_center, R.string.alignment_end)
    SegmentedButtonWithTitle(
        title = stringResource(id = R.string.images_alignment_option),
        buttons = HorizontalAlignment.entries.map {
            ButtonItem(it.name, stringResource(id = titles[it.ordinal]), MaterialTheme.typography.labelLarge, it == state.imagesAlignment)
        }
    ) {
        // Each id is the constant's name, so valueOf restores the clicked entry, which is then
        // sent as OnChangeImagesAlignment.
        mainModel.onEvent(MainEvent.OnChangeImagesAlignment(HorizontalAlignment.valueOf(it.id)))
    }
}
