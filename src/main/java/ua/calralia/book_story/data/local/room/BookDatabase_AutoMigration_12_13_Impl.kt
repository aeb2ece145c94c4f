/*
 * Moves the schema from version 12 to 13 by creating CategorySortEntity, which holds at most one
 * row per categoryId because that column alone is the primary key.
 */
package ua.calralia.book_story.data.local.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class BookDatabase_AutoMigration_12_13_Impl : Migration(12, 13) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `CategorySortEntity` (`categoryId` INTEGER NOT NULL, `sortOrder` TEXT NOT NULL, `sortOrderDescending` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))"
        )
    }
}
