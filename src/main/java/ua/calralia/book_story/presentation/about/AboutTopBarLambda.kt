/*
 * Holds a composable lambda that draws the about_screen string resource as Text.
 */
package ua.calralia.book_story.presentation.about

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ua.calralia.book_story.R

val titleLambda = @Composable {
    Text(
        text = stringResource(R.string.about_screen)
    )
}
