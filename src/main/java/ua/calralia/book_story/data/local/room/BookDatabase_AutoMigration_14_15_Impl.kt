package ua.calralia.book_story.data.local.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class BookDatabase_AutoMigration_14_15_Impl : Migration(14, 15) {
    override fun migrate(connection: SQLiteConnection) {
        // author becomes NOT NULL here, after 9→10 left it nullable. The copy below stores a NULL
        // author as an empty one, so such rows do not abort the migration.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_BookEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `description` TEXT, `filePath` TEXT NOT NULL, `scrollIndex` INTEGER NOT NULL, `scrollOffset` INTEGER NOT NULL, `progress` REAL NOT NULL, `image` TEXT, `categories` TEXT NOT NULL DEFAULT '[]')"
        )
        // categories is copied explicitly, so existing lists survive. The DEFAULT only applies to
        // later inserts that omit the column.
        connection.execSQL(
            "INSERT INTO `_new_BookEntity` (`id`,`title`,`author`,`description`,`filePath`,`scrollIndex`,`scrollOffset`,`progress`,`image`,`categories`) SELECT `id`,`title`,COALESCE(`author`, ''),`description`,`filePath`,`scrollIndex`,`scrollOffset`,`progress`,`image`,`categories` FROM `BookEntity`"
        )
        connection.execSQL("DROP TABLE `BookEntity`")
        connection.execSQL("ALTER TABLE `_new_BookEntity` RENAME TO `BookEntity`")
    }
}
