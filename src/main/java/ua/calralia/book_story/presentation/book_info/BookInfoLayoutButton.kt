/*
 * Draws the full-width button that opens the reader; the scaffold uses it as its bottom bar.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.library.book.Book

/**
 * Opens the book in the reader: "start" before it was read, "continue" after.
 */
@Composable
fun BookInfoLayoutButton(
    book: Book,
    navigateToReader: () -> Unit
) {
    // navigationBarsPadding keeps the button above the system navigation bar, since it sits at the
    // screen's bottom edge.
    Button(
        onClick = navigateToReader,
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(18.dp)
    ) {
        // Only a progress of exactly 0f counts as unread. Any other value, even a tiny one, picks
        // the continue label.
        Text(text = stringResource(id = if (book.progress == 0f) R.string.start_reading else R.string.continue_reading))
    }
}
