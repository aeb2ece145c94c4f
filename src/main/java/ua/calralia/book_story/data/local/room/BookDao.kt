/*
 * Declares the Room queries for the library's three tables: books, reading history and reader
 * colour presets. Books are searched, fetched and written by id. History rows point at a book only
 * through bookId, with no foreign key, so deleteBooks leaves a book's history in place until
 * deleteBookHistory removes it. Every method suspends and must be called from a coroutine.
 */
package ua.calralia.book_story.data.local.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import ua.calralia.book_story.data.local.dto.BookEntity
import ua.calralia.book_story.data.local.dto.ColorPresetEntity
import ua.calralia.book_story.data.local.dto.HistoryEntity

@Dao
interface BookDao {

    /**
     * Case-insensitive match of the query anywhere in the title.
     */
    @Query("SELECT * FROM bookentity WHERE LOWER(title) LIKE '%' || LOWER(:query) || '%'")
    suspend fun searchBooks(query: String): List<BookEntity>

    /**
     * Returns a non-null book, so an id with no row throws instead of giving null.
     */
    @Query("SELECT * FROM bookentity WHERE id = :id")
    suspend fun findBookById(id: Int): BookEntity

    @Query("SELECT * FROM bookentity WHERE id IN (:ids)")
    suspend fun findBooksById(ids: List<Int>): List<BookEntity>

    @Insert
    suspend fun insertBook(book: BookEntity)

    @Update
    suspend fun updateBooks(books: List<BookEntity>)

    @Delete
    suspend fun deleteBooks(books: List<BookEntity>)

    @Query("SELECT * FROM historyentity")
    suspend fun getHistory(): List<HistoryEntity>

    @Query("SELECT * FROM historyentity WHERE bookId = :bookId ORDER BY time DESC LIMIT 1")
    suspend fun getLatestHistoryForBook(bookId: Int): HistoryEntity?

    @Insert
    suspend fun insertHistory(history: HistoryEntity)

    @Delete
    suspend fun deleteHistory(history: List<HistoryEntity>)

    @Query("DELETE FROM historyentity WHERE bookId = :bookId")
    suspend fun deleteBookHistory(bookId: Int)

    @Query("DELETE FROM historyentity")
    suspend fun deleteWholeHistory()

    @Query("SELECT * FROM colorpresetentity ORDER BY `order`")
    suspend fun getColorPresets(): List<ColorPresetEntity>

    /**
     * Inserts a preset whose key is new, and updates the row whose key matches.
     */
    @Upsert
    suspend fun updateColorPreset(colorPreset: ColorPresetEntity)

    @Delete
    suspend fun deleteColorPreset(colorPreset: ColorPresetEntity)
}
