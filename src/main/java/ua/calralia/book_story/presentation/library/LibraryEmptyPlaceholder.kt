package ua.calralia.book_story.presentation.library

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LibraryBooks
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.components.placeholder.EmptyPlaceholder

@Composable
fun BoxScope.LibraryEmptyPlaceholder(
    isLoading: Boolean,
    isRefreshing: Boolean,
    isEmpty: Boolean,
    navigateToBrowse: () -> Unit
) {
    if (isLoading || isRefreshing || !isEmpty) return
    EmptyPlaceholder(
        modifier = Modifier.align(Alignment.Center),
        message = stringResource(id = R.string.library_empty),
        icon = rememberVectorPainter(Icons.Outlined.LibraryBooks),
        actionTitle = stringResource(id = R.string.add_book),
        action = navigateToBrowse
    )
}
