package ua.calralia.book_story.ui.reader

import androidx.compose.runtime.Immutable

/**
 * The reader's state. A skeleton until the Reader issue, with the member LibraryStateAction reads: [content], the
 * book's text as the reader shows it.
 */
@Immutable
data class ReaderState(
    @JvmField val content: List<Any> = emptyList()
)
