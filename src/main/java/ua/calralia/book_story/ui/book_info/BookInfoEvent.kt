package ua.calralia.book_story.ui.book_info

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Immutable
import ua.calralia.book_story.domain.library.category.Category

@Immutable
sealed class BookInfoEvent {
    data object OnShowTitleDialog : BookInfoEvent()
    data object OnShowAuthorDialog : BookInfoEvent()
    data object OnShowDescriptionDialog : BookInfoEvent()
    data object OnShowPathDialog : BookInfoEvent()
    data object OnShowMoveDialog : BookInfoEvent()
    data object OnShowDeleteDialog : BookInfoEvent()
    data object OnDismissDialog : BookInfoEvent()
    data object OnShowChangeCoverBottomSheet : BookInfoEvent()
    data object OnShowDetailsBottomSheet : BookInfoEvent()
    data object OnDismissBottomSheet : BookInfoEvent()
    data class OnActionTitleDialog(val title: String) : BookInfoEvent()
    data class OnActionAuthorDialog(val author: String) : BookInfoEvent()
    data class OnActionDescriptionDialog(val description: String) : BookInfoEvent()
    data class OnActionPathDialog(val path: String) : BookInfoEvent()
    /** Moves the book to [category], then [navigateToLibrary]. */
    data class OnActionMoveDialog(val category: Category, val navigateToLibrary: () -> Unit) : BookInfoEvent()
    /** Deletes the book with its history, says so, then [navigateBack]. */
    data class OnActionDeleteDialog(val context: Context, val navigateBack: () -> Unit) : BookInfoEvent()
    /** The cover becomes the image at [uri]. */
    data class OnChangeCover(val uri: Uri, val context: Context) : BookInfoEvent()
    data object OnResetCover : BookInfoEvent()
    data object OnDeleteCover : BookInfoEvent()
    /** Finds whether the book's file holds a cover to reset to. */
    data object OnCheckCoverReset : BookInfoEvent()
}
