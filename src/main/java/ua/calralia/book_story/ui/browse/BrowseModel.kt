package ua.calralia.book_story.ui.browse

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ua.calralia.book_story.domain.use_case.book.InsertBook
import ua.calralia.book_story.domain.use_case.file_system.GetBookFromFile
import ua.calralia.book_story.domain.use_case.file_system.GetFilesFromDevice

@HiltViewModel
class BrowseModel @Inject constructor(
    private val getFilesFromDevice: GetFilesFromDevice,
    private val getBookFromFile: GetBookFromFile,
    private val insertBook: InsertBook
) : ViewModel()
