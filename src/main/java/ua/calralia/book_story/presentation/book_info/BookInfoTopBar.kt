/*
 * Watches the shared list state to decide whether the bar carries the book title. Its two buttons
 * are wired to going back and to opening the details sheet.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import app.compose.wrappers.EventSenderFunction
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.presentation.core.components.common.VectorIconButton
import ua.calralia.book_story.presentation.navigator.NavigatorIconButton
import ua.calralia.book_story.ui.book_info.BookInfoEvent

/**
 * The back button and the details button; the title once the book's info is scrolled away.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookInfoTopBar(
    book: Book,
    listState: LazyListState,
    showDetailsBottomSheet: (BookInfoEvent.OnShowDetailsBottomSheet) -> Unit,
    navigateBack: () -> Unit
) {
    // derivedStateOf turns the scroll index into a boolean, so the bar recomposes only when it
    // flips. For example, it flips when the index goes from 0 to 1 as the header leaves view, not
    // on every later item.
    val scrolled by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // A long title is cut to one line with an ellipsis so it cannot crowd the action button.
    TopAppBar(
        title = {
            if (scrolled) Text(text = book.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
        },
        navigationIcon = {
            NavigatorIconButton(navigate = navigateBack)
        },
        actions = {
            VectorIconButton(
                icon = Icons.Outlined.Info,
                contentDescription = R.string.details_content_desc,
                onClick = { EventSenderFunction(16, showDetailsBottomSheet).invoke() }
            )
        }
    )
}
