package ua.calralia.book_story.ui.book_info

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ua.calralia.book_story.domain.use_case.book.CanResetCover
import ua.calralia.book_story.domain.use_case.book.DeleteBooks
import ua.calralia.book_story.domain.use_case.book.GetBookById
import ua.calralia.book_story.domain.use_case.book.ResetCoverImage
import ua.calralia.book_story.domain.use_case.book.UpdateBook
import ua.calralia.book_story.domain.use_case.book.UpdateCoverImageOfBook

@HiltViewModel
class BookInfoModel @Inject constructor(
    private val getBookById: GetBookById,
    private val updateBook: UpdateBook,
    private val canResetCover: CanResetCover,
    private val updateCoverImageOfBook: UpdateCoverImageOfBook,
    private val resetCoverImage: ResetCoverImage,
    private val deleteBooks: DeleteBooks
) : ViewModel()
