/*
 * Segmented choice of the color effect applied to images, with one button per ReaderColorEffects
 * entry; a button is selected where its entry equals state.imagesColorEffects.
 */
package ua.calralia.book_story.presentation.settings.reader.images.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.reader.ReaderColorEffects
import ua.calralia.book_story.domain.ui.ButtonItem
import ua.calralia.book_story.presentation.core.components.settings.SegmentedButtonWithTitle
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

@Composable
fun ImagesColorEffectsOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // Labels go by ordinal, so for them to fit, the enum must be declared in the order off,
    // grayscale, font, with no entry beyond these three.
    val titles = listOf(R.string.color_effects_off, R.string.color_effects_grayscale, R.string.color_effects_font)
    SegmentedButtonWithTitle(
        title = stringResource(id = R.string.images_color_effects_option),
        buttons = ReaderColorEffects.entries.map {
            ButtonItem(it.name, stringResource(id = titles[it.ordinal]), MaterialTheme.typography.labelLarge, it == state.imagesColorEffects)
        }
    ) {
        // valueOf works because each id is the constant's name; an id that was not built here
        // would make it throw IllegalArgumentException.
        mainModel.onEvent(MainEvent.OnChangeImagesColorEffects(ReaderColorEffects.valueOf(it.id)))
    }
}
