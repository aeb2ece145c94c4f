package ua.calralia.book_story.data.local.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

object DatabaseHelper {

    /**
     * Adds the reading history. Books are left as they are.
     */
    val firstMigration = object : Migration(1, 2) {
        override fun migrate(connection: SQLiteConnection) {
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `HistoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bookId` INTEGER NOT NULL, `time` INTEGER NOT NULL)"
            )
        }
    }

    /**
     * Adds the reader's color presets.
     */
    val secondMigration = object : Migration(2, 3) {
        override fun migrate(connection: SQLiteConnection) {
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `ColorPresetEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `fontColor` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)"
            )
        }
    }

    /**
     * Lets color presets be reordered. Existing presets all start at order 0.
     */
    val thirdMigration = object : Migration(3, 4) {
        override fun migrate(connection: SQLiteConnection) {
            connection.execSQL(
                "ALTER TABLE `ColorPresetEntity` ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0"
            )
        }
    }
}
