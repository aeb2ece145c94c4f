/*
 * Rebuilds BookEntity for schema version 10, where author, description and image accept NULL. The
 * nine columns are copied by name into a staging table, the old table is dropped, and the copy is
 * renamed into place. The DatabaseHelper spec's onPostMigrate then runs on the same connection.
 */
package ua.calralia.book_story.data.local.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ClassName", "RemoveRedundantQualifierName", "unused")
internal class BookDatabase_AutoMigration_9_10_Impl : Migration(9, 10) {
    private val autoMigrationSpec: AutoMigrationSpec =
        DatabaseHelper.AUTO_MIGRATION_9_10()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_BookEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `author` TEXT, `description` TEXT, `filePath` TEXT NOT NULL, `scrollIndex` INTEGER NOT NULL, `scrollOffset` INTEGER NOT NULL, `progress` REAL NOT NULL, `image` TEXT)"
        )
        // Both sides of the copy name their columns, so the old table's column order does not
        // matter. A NULL title or filePath would abort the insert.
        connection.execSQL(
            "INSERT INTO `_new_BookEntity` (`id`,`title`,`author`,`description`,`filePath`,`scrollIndex`,`scrollOffset`,`progress`,`image`) SELECT `id`,`title`,`author`,`description`,`filePath`,`scrollIndex`,`scrollOffset`,`progress`,`image` FROM `BookEntity`"
        )
        connection.execSQL("DROP TABLE `BookEntity`")
        connection.execSQL("ALTER TABLE `_new_BookEntity` RENAME TO `BookEntity`")
        // This runs only after the rename, so it sees the finished BookEntity table.
        autoMigrationSpec.onPostMigrate(connection)
    }
}
