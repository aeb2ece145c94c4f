/*
 * One row per library book, holding its file, cover, reading position, progress and category; id 0
 * marks a book not yet stored.
 */
package ua.calralia.book_story.data.local.dto

import androidx.room.Entity
import androidx.room.PrimaryKey
import ua.calralia.book_story.domain.library.category.Category

@Entity
data class BookEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val author: String?,
    val description: String?,
    val filePath: String,
    val scrollIndex: Int,
    val scrollOffset: Int,
    val progress: Float,
    val image: String?,
    val category: Category
)
