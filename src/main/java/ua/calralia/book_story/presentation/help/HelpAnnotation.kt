/*
 * Opens a styled span on an AnnotatedString builder. Text that content appends gets the primary
 * colour and semibold weight, while text appended before or after stays plain.
 */
package ua.calralia.book_story.presentation.help

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * Writes [content] highlighted into a tip's description.
 */
@Composable
fun AnnotatedString.Builder.HelpAnnotation(content: @Composable AnnotatedString.Builder.() -> Unit) {
    // The function is composable because reading MaterialTheme needs composition.
    withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold)) {
        content()
    }
}
