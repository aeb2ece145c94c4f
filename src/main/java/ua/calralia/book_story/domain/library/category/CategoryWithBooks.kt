package ua.calralia.book_story.domain.library.category

import ua.calralia.book_story.domain.library.book.SelectableBook
import ua.calralia.book_story.domain.ui.UIText

/**
 * One library tab: its category, its title and the books in it.
 */
data class CategoryWithBooks(
    val category: Category,
    val title: UIText,
    val books: List<SelectableBook>
)
