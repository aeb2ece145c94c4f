/*
 * Moves the schema from version 15 to 16 by dropping CategorySortEntity and keeping sort settings
 * as two columns on CategoryEntity. It then calls the DatabaseHelper spec's onPostMigrate on the
 * same connection.
 */
package ua.calralia.book_story.data.local.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ClassName", "RemoveRedundantQualifierName", "unused")
internal class BookDatabase_AutoMigration_15_16_Impl : Migration(15, 16) {
    private val autoMigrationSpec: AutoMigrationSpec =
        DatabaseHelper.AUTO_MIGRATION_15_16()

    override fun migrate(connection: SQLiteConnection) {
        // Rows in CategorySortEntity are discarded rather than copied, so every category starts
        // with the defaults below: 'LAST_READ', descending (1).
        connection.execSQL("DROP TABLE `CategorySortEntity`")
        connection.execSQL(
            "ALTER TABLE `CategoryEntity` ADD COLUMN `sortOrder` TEXT NOT NULL DEFAULT 'LAST_READ'"
        )
        connection.execSQL(
            "ALTER TABLE `CategoryEntity` ADD COLUMN `sortOrderDescending` INTEGER NOT NULL DEFAULT 1"
        )
        autoMigrationSpec.onPostMigrate(connection)
    }
}
