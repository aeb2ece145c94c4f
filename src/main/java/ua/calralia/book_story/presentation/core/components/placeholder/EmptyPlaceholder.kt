/*
 * Shows a centred column for a screen with nothing in it: a decorative icon, a message and one
 * text button, spaced 16 dp and then 8 dp apart. The caller decides where it sits and what the
 * button does.
 */
package ua.calralia.book_story.presentation.core.components.placeholder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A [message] under a large [icon], with a button that runs [action].
 */
@Composable
fun EmptyPlaceholder(
    modifier: Modifier = Modifier,
    message: String,
    icon: Painter,
    actionTitle: String,
    action: () -> Unit
) {
    // The caller's modifier comes first, so its placement (such as align in a Box) applies to the
    // whole block. The 18 dp padding is then added inside it.
    Column(modifier = modifier.padding(18.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the message and the button.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(120.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Centring keeps a message that wraps to several lines under the icon.
        Text(text = message, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(8.dp))
        // The action runs on each tap. The placeholder keeps no state of its own.
        TextButton(onClick = action) {
            Text(text = actionTitle)
        }
    }
}
