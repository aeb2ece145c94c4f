package ua.calralia.book_story.presentation.navigator

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.runtime.Composable
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.components.common.VectorIconButton

/**
 * The top bar's back button; it works once, as the screen leaves.
 */
@Composable
fun NavigatorIconButton(navigateBack: () -> Unit) {
    VectorIconButton(
        icon = Icons.AutoMirrored.Outlined.ArrowBack,
        contentDescription = R.string.go_back_content_desc,
        disableOnClick = true,
        onClick = navigateBack
    )
}
