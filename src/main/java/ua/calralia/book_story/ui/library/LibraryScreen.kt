/*
 * Draws the library from LibraryModel's state and MainModel's settings. It derives the category
 * tabs and selection figures, then hands everything to LibraryContent with callbacks. Every action
 * there comes back to libraryModel.onEvent as a LibraryEvent, and the navigation lambdas push
 * Browse, book info or the reader for the tapped book's id. On entering composition it asks for a
 * refresh without the pull indicator, so the list loads on its own.
 */
package ua.calralia.book_story.ui.library

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.screens.LibraryStateAction
import library.SelectableBookProvider
import stateprovider.StateValueProvider
import ua.calralia.book_story.domain.library.book.SelectableBook
import ua.calralia.book_story.domain.library.category.CategoryWithBooks
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.library.LibraryContent
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.ui.browse.BrowseScreen
import ua.calralia.book_story.ui.book_info.BookInfoScreen
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.ui.reader.ReaderScreen

/**
 * The main screen after the first launch: the books in a tab per category.
 */
object LibraryScreen : Screen {

    /**
     * Stored in LibraryState.dialog by the show-dialog events and cleared to null on dismiss or
     * after a move or delete.
     */
    const val MOVE_DIALOG = "move_dialog"
    const val DELETE_DIALOG = "delete_dialog"

    @JvmField
    val CREATOR = Screen.Creator(this)

    /**
     * The suppression covers the unchecked casts of the collected state and of the providers'
     * results below.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val libraryModel = viewModel<LibraryModel>()
        val mainModel = viewModel<MainModel>()
        // collectAsState keeps the value in a MutableState, the type LibraryStateAction takes
        val state = libraryModel.state.collectAsState() as MutableState<LibraryState>
        val mainState by mainModel.state.collectAsState()

        // remember keeps the derivation across recompositions, and derivedStateOf recomputes only
        // when a state it reads changes, here the collected library state.
        val categories by remember {
            derivedStateOf { LibraryStateAction(1, state).invoke() as List<CategoryWithBooks> }
        }
        val selectedBooks = remember {
            derivedStateOf { SelectableBookProvider(0, state.value.books).invoke() as List<SelectableBook> }
        }
        // Reads selectedBooks, itself a State, so the count follows every change of that list.
        val selectedItemsCount by remember { derivedStateOf { StateValueProvider(0, selectedBooks).invoke() as Int } }

        val focusRequester = remember { FocusRequester() }
        // The page count is given as a lambda, so the pager follows the number of categories as it
        // changes.
        val pagerState = rememberPagerState { categories.size }
        // isRefreshing turns true only for a pull, through OnRefreshList(true), and loadBooks sets
        // it false when the read ends.
        val refreshState = rememberPullRefreshState(
            refreshing = state.value.isRefreshing,
            onRefresh = { libraryModel.onEvent(LibraryEvent.OnRefreshList(true)) }
        )

        // Books may have been added or changed elsewhere since the screen was last shown
        LaunchedEffect(Unit) {
            // Keyed on Unit, so it runs once each time the screen enters composition, not on every
            // recomposition.
            libraryModel.onEvent(LibraryEvent.OnRefreshList(false))
        }

        // Every event callback is the same onEvent, so the LibraryEvent subtype sent, not the
        // parameter used, picks the branch in LibraryModel.
        LibraryContent(
            selectedBooks = selectedBooks.value,
            selectedItemsCount = selectedItemsCount,
            hasSelectedItems = state.value.hasSelectedItems,
            showSearch = state.value.showSearch,
            searchQuery = state.value.searchQuery,
            bookCount = state.value.books.size,
            focusRequester = focusRequester,
            pagerState = pagerState,
            isLoading = state.value.isLoading,
            isRefreshing = state.value.isRefreshing,
            doublePressExit = mainState.doublePressExit,
            categories = categories,
            refreshState = refreshState,
            dialog = state.value.dialog,
            searchVisibility = libraryModel::onEvent,
            requestFocus = libraryModel::onEvent,
            searchQueryChange = libraryModel::onEvent,
            search = libraryModel::onEvent,
            clearSelectedBooks = libraryModel::onEvent,
            showMoveDialog = libraryModel::onEvent,
            showDeleteDialog = libraryModel::onEvent,
            selectBook = libraryModel::onEvent,
            actionMoveDialog = libraryModel::onEvent,
            actionDeleteDialog = libraryModel::onEvent,
            dismissDialog = libraryModel::onEvent,
            navigateToBrowse = { navigator.navigate(BrowseScreen) },
            navigateToBookInfo = { navigator.navigate(BookInfoScreen(it.id)) },
            navigateToReader = { navigator.navigate(ReaderScreen(it.id)) }
        )
    }
}
