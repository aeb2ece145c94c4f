package ua.calralia.book_story.ui.reader

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Immutable
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.reader.Checkpoint
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.ui.UIText

/**
 * The open [book] and its text ([content]), shown in [listState]; [errorMessage] is set when the text cannot be
 * read. While [lockMenu], a tap on the text leaves the menus as they are. [bottomSheet] and [drawer] name the open
 * sheet or drawer (ReaderScreen's constants), if any.
 */
@Immutable
data class ReaderState(
    val book: Book = Book(title = "", author = null, description = null, filePath = "", coverImage = null),
    @JvmField val content: List<ReaderText> = emptyList(),
    val listState: LazyListState = LazyListState(),
    val currentChapter: ReaderText.Chapter? = null,
    val currentChapterProgress: Float = 0f,
    val isLoading: Boolean = true,
    val errorMessage: UIText? = null,
    val showMenu: Boolean = false,
    val lockMenu: Boolean = false,
    val checkpoint: Checkpoint = Checkpoint(0, 0, 0f),
    val bottomSheet: String? = null,
    val drawer: String? = null
)
