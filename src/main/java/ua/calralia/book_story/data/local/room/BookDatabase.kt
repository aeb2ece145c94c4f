/*
 * Room database over the book, history and colour preset tables at schema version 4;
 * DatabaseHelper's migrations step from version 1 through 4.
 */
package ua.calralia.book_story.data.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import ua.calralia.book_story.data.local.dto.BookEntity
import ua.calralia.book_story.data.local.dto.ColorPresetEntity
import ua.calralia.book_story.data.local.dto.HistoryEntity

@Database(
    entities = [BookEntity::class, HistoryEntity::class, ColorPresetEntity::class],
    version = 4
)
abstract class BookDatabase : RoomDatabase() {
    abstract fun bookDao(): BookDao
}
