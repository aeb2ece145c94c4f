/*
 * Icon button with the back arrow and a localized description. It only calls navigateBack; whether
 * it is enabled is up to the caller.
 */
package ua.calralia.book_story.presentation.navigator

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R

/**
 * The top bars' "back" arrow.
 */
@Composable
fun NavigatorBackIconButton(enabled: Boolean, navigateBack: () -> Unit) {
    IconButton(onClick = navigateBack, enabled = enabled) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(id = R.string.go_back_content_desc))
    }
}
