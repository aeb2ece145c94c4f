/*
 * Records one opening of a book: its bookId and the time.
 */
package ua.calralia.book_story.data.local.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class HistoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val bookId: Int,
    val time: Long
)
