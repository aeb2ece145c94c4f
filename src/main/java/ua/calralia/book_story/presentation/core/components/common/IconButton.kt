/*
 * Wraps a Material icon button around a vector icon whose description comes from a string
 * resource, and keeps a remembered clicked flag that ClickAction receives together with the click
 * handler.
 */
package ua.calralia.book_story.presentation.core.components.common

import androidx.annotation.StringRes
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import ui.components.ClickAction

/**
 * An icon button; with [disableOnClick] it works once.
 */
@JvmName("VectorIconButton")
@Composable
fun VectorIconButton(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    @StringRes contentDescription: Int,
    disableOnClick: Boolean = false,
    enabled: Boolean = true,
    color: Color = LocalContentColor.current,
    onClick: () -> Unit
) {
    // Whatever sets this flag keeps the button disabled while it stays true; being remembered, it
    // survives recomposition but not leaving the composition.
    val clicked = remember { mutableStateOf(false) }
    IconButton(
        onClick = { ClickAction(disableOnClick, onClick, clicked, 1).invoke() },
        modifier = modifier,
        enabled = enabled && !clicked.value
    ) {
        // The tint defaults to LocalContentColor, the same color Icon would pick with no tint
        // given.
        Icon(imageVector = icon, contentDescription = stringResource(id = contentDescription), tint = color)
    }
}
