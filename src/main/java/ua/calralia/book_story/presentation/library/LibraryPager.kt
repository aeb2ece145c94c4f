package ua.calralia.book_story.presentation.library

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bottomsheets.IndexedProvider
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.library.category.CategoryWithBooks
import ua.calralia.book_story.ui.library.LibraryEvent

/**
 * One page per category. A tap on a book opens it while none is selected, else it selects the book, as a long
 * tap does.
 */
@Composable
fun LibraryPager(
    pagerState: PagerState,
    categories: List<CategoryWithBooks>,
    isLoading: Boolean,
    isRefreshing: Boolean,
    hasSelectedItems: Boolean,
    selectBook: (LibraryEvent.OnSelectBook) -> Unit,
    navigateToBrowse: () -> Unit,
    navigateToBookInfo: (Book) -> Unit,
    navigateToReader: (Book) -> Unit
) {
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        val category = IndexedProvider(page, 1, categories).invoke() as CategoryWithBooks
        Box(modifier = Modifier.fillMaxSize()) {
            LibraryLayout {
                items(category.books, key = { it.book.id }) { book ->
                    LibraryItem(
                        book = book,
                        onClick = {
                            if (hasSelectedItems) selectBook(LibraryEvent.OnSelectBook(book))
                            else navigateToBookInfo(book.book)
                        },
                        onLongClick = { selectBook(LibraryEvent.OnSelectBook(book)) },
                        onButtonClick = { navigateToReader(book.book) }
                    )
                }
            }
            LibraryEmptyPlaceholder(
                isLoading = isLoading,
                isRefreshing = isRefreshing,
                isEmpty = category.books.isEmpty(),
                navigateToBrowse = navigateToBrowse
            )
        }
    }
}
