/*
 * Builds the screen frame: a top bar, the reader button as the bottom bar, and a lazy list of
 * three fixed items between them. The same listState drives both the list and the top bar, which
 * is how the bar learns that the header has scrolled away. Scaffold's content padding keeps the
 * list clear of both bars.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.ui.book_info.BookInfoEvent

@Composable
fun BookInfoScaffold(
    book: Book,
    listState: LazyListState,
    showTitleDialog: (BookInfoEvent.OnShowTitleDialog) -> Unit,
    showAuthorDialog: (BookInfoEvent.OnShowAuthorDialog) -> Unit,
    showDescriptionDialog: (BookInfoEvent.OnShowDescriptionDialog) -> Unit,
    showMoveDialog: (BookInfoEvent.OnShowMoveDialog) -> Unit,
    showDeleteDialog: (BookInfoEvent.OnShowDeleteDialog) -> Unit,
    showChangeCoverBottomSheet: (BookInfoEvent.OnShowChangeCoverBottomSheet) -> Unit,
    showDetailsBottomSheet: (BookInfoEvent.OnShowDetailsBottomSheet) -> Unit,
    navigateToReader: () -> Unit,
    navigateBack: () -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            BookInfoTopBar(
                book = book,
                listState = listState,
                showDetailsBottomSheet = showDetailsBottomSheet,
                navigateBack = navigateBack
            )
        },
        bottomBar = {
            BookInfoLayoutButton(book = book, navigateToReader = navigateToReader)
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            state = listState
        ) {
            // Header item. The backdrop and the info row share one Box, so the info draws on top
            // of the blurred cover.
            item {
                Box {
                    // 216dp is the 180dp cover plus 18dp of padding above and below. The backdrop
                    // therefore matches the info row whenever the cover is the row's tallest part.
                    BookInfoLayoutBackground(height = 216.dp, image = book.coverImage)
                    BookInfoLayoutInfo(
                        book = book,
                        showTitleDialog = showTitleDialog,
                        showAuthorDialog = showAuthorDialog,
                        showChangeCoverBottomSheet = showChangeCoverBottomSheet
                    )
                }
            }
            // As the second item, the actions row is what firstVisibleItemIndex reaches once the
            // header has fully scrolled off.
            item {
                BookInfoLayoutActions(showMoveDialog = showMoveDialog, showDeleteDialog = showDeleteDialog)
            }
            // The description comes last, so a long one lengthens the list and makes it scroll.
            item {
                BookInfoLayoutDescription(book = book, showDescriptionDialog = showDescriptionDialog)
            }
        }
    }
}
