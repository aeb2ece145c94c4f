/*
 * Moves the schema from version 11 to 12 by adding a categories column to BookEntity, filling
 * existing rows with the text '[]'.
 */
package ua.calralia.book_story.data.local.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class BookDatabase_AutoMigration_11_12_Impl : Migration(11, 12) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `BookEntity` ADD COLUMN `categories` TEXT NOT NULL DEFAULT '[]'"
        )
    }
}
