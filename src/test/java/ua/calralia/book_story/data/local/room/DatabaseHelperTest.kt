/*
 * Checks that the migrations carry databases left by older app versions to the current schema
 * without losing rows. oldDatabase writes a raw SQLite file under the name Room opens and sets its
 * version; open() then builds Room over that file, which runs the migrations from that version
 * upward. Each test reads the old rows back through the DAO and writes to the tables that the
 * migrations add or change.
 */
package ua.calralia.book_story.data.local.room

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.calralia.book_story.data.local.dto.BookEntity
import ua.calralia.book_story.data.local.dto.ColorPresetEntity
import ua.calralia.book_story.data.local.dto.HistoryEntity
import ua.calralia.book_story.domain.library.category.Category

@RunWith(RobolectricTestRunner::class)
class DatabaseHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    private val books =
        "CREATE TABLE `BookEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `author` TEXT, `description` TEXT, `filePath` TEXT NOT NULL, `scrollIndex` INTEGER NOT NULL, `scrollOffset` INTEGER NOT NULL, `progress` REAL NOT NULL, `image` TEXT, `category` TEXT NOT NULL)"

    /** Leaves book_db at [version] with the given tables and rows, as an older app left it. */
    private fun oldDatabase(version: Int, vararg sql: String) {
        // A fresh app may have no database folder yet, so it is created before SQLite makes the
        // file at the path Room later resolves for "book_db".
        val file = app.getDatabasePath("book_db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            sql.forEach(db::execSQL)
            // Room compares this version with its own to choose which migrations run; without it
            // the file would not be treated as a version 1 or 3 database.
            db.version = version
        }
    }

    /** The builder as the app's dependency graph calls it. */
    private fun open(): BookDatabase = Room.databaseBuilder(app, BookDatabase::class.java, "book_db")
        .addMigrations(DatabaseHelper.firstMigration, DatabaseHelper.secondMigration, DatabaseHelper.thirdMigration)
        .allowMainThreadQueries().build()

    @Test
    fun versionOneBooksSurviveAndGainHistoryAndPresets() = runBlocking {
        // Version 1 has only the book table; the row with id 7 and its null author and image show
        // that ids and every column survive the migrations.
        oldDatabase(1, books,
            "INSERT INTO BookEntity VALUES (7, 'Emma', NULL, 'A novel', '/books/emma.epub', 12, 40, 0.5, NULL, 'PLANNING')")
        val db = open()
        val dao = db.bookDao()
        assertEquals(listOf(BookEntity(7, "Emma", null, "A novel", "/books/emma.epub", 12, 40, 0.5f, null, Category.PLANNING)),
            dao.searchBooks(""))
        // Neither the history nor the preset table exists in version 1, so these writes succeed
        // only if the migrations created them, with ids starting at 1.
        dao.insertHistory(HistoryEntity(bookId = 7, time = 100))
        dao.updateColorPreset(ColorPresetEntity(null, "Night", 1, 2, true, 0))
        assertEquals(listOf(HistoryEntity(1, 7, 100)), dao.getHistory())
        assertEquals(listOf(ColorPresetEntity(1, "Night", 1, 2, true, 0)), dao.getColorPresets())
        db.close()
    }

    @Test
    fun versionThreePresetsKeepTheirColorsAndStartAtOrderZero() = runBlocking {
        // The version 3 preset table has no order column; the expected entity shows that the
        // migration adds it as 0 while keeping id 3 and both colors.
        oldDatabase(3, books,
            "CREATE TABLE `HistoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bookId` INTEGER NOT NULL, `time` INTEGER NOT NULL)",
            "CREATE TABLE `ColorPresetEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `fontColor` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)",
            "INSERT INTO ColorPresetEntity VALUES (3, 'Sepia', -1, -16777216, 1)")
        val db = open()
        assertEquals(listOf(ColorPresetEntity(3, "Sepia", -1, -16777216, true, 0)), db.bookDao().getColorPresets())
        db.close()
    }
}
