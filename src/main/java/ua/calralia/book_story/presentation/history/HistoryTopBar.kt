/*
 * The history top bar has two modes. Normally it shows the title, a search button and a delete-all
 * button; while searching it shows a back arrow, a search field and the delete-all button. Search
 * and delete-all are disabled while loading or refreshing, and delete-all also when the history is
 * empty. Closing search, submitting, opening search and opening the delete-all dialog run through
 * EventDispatchFunction or EventSenderFunction with the matching callback. Typing sends
 * OnSearchQueryChange directly.
 */
package ua.calralia.book_story.presentation.history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.DeleteSweep
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import app.compose.wrappers.EventSenderFunction
import app.ui.history.EventDispatchFunction
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.components.common.SearchTextField
import ua.calralia.book_story.presentation.core.components.common.VectorIconButton
import ua.calralia.book_story.ui.history.HistoryEvent

/**
 * The title, or the search field while searching; a darker bar once the list is scrolled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryTopBar(
    showSearch: Boolean,
    isLoading: Boolean,
    isRefreshing: Boolean,
    isEmpty: Boolean,
    canScrollBackList: Boolean,
    focusRequester: FocusRequester,
    searchQuery: String,
    searchVisibility: (HistoryEvent.OnSearchVisibility) -> Unit,
    requestFocus: (HistoryEvent.OnRequestFocus) -> Unit,
    searchQueryChange: (HistoryEvent.OnSearchQueryChange) -> Unit,
    search: (HistoryEvent.OnSearch) -> Unit,
    showDeleteWholeHistoryDialog: (HistoryEvent.OnShowDeleteWholeHistoryDialog) -> Unit
) {
    // Keyed on showSearch, so the effect reruns on every switch. It runs after the composition
    // that put the field, with focusRequester attached, on screen.
    LaunchedEffect(showSearch) {
        // Focus is only requested when search opens; closing it requests nothing.
        if (showSearch) requestFocus(HistoryEvent.OnRequestFocus(focusRequester))
    }

    // The bar takes surfaceContainer once the list can scroll back, meaning it has moved off its
    // top, and plain surface at the top.
    TopAppBar(
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = if (canScrollBackList) MaterialTheme.colorScheme.surfaceContainer
            else MaterialTheme.colorScheme.surface
        ),
        navigationIcon = {
            if (showSearch) VectorIconButton(
                icon = Icons.AutoMirrored.Outlined.ArrowBack,
                contentDescription = R.string.close_search,
                onClick = { EventDispatchFunction(0, searchVisibility).invoke() }
            )
        },
        title = {
            if (showSearch) SearchTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                query = searchQuery,
                onQueryChange = { searchQueryChange(HistoryEvent.OnSearchQueryChange(it)) },
                onSearch = { EventDispatchFunction(1, search).invoke() }
            ) else Text(text = stringResource(id = R.string.history_screen))
        },
        actions = {
            if (!showSearch) VectorIconButton(
                icon = Icons.Outlined.Search,
                contentDescription = R.string.search,
                enabled = !isLoading && !isRefreshing,
                onClick = { EventSenderFunction(28, searchVisibility).invoke() }
            )
            VectorIconButton(
                icon = Icons.Outlined.DeleteSweep,
                contentDescription = R.string.delete_whole_history,
                enabled = !isLoading && !isRefreshing && !isEmpty,
                onClick = { EventSenderFunction(29, showDeleteWholeHistoryDialog).invoke() }
            )
        }
    )
}
