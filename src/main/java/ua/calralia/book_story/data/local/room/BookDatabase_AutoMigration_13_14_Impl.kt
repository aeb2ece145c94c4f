/*
 * Rebuilds ColorPresetEntity for schema version 14 in four ordered steps: create a staging table,
 * copy every row into it, drop the old table, then rename the staging table into its place.
 */
package ua.calralia.book_story.data.local.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class BookDatabase_AutoMigration_13_14_Impl : Migration(13, 14) {
    override fun migrate(connection: SQLiteConnection) {
        // Unlike the other columns, id has no NOT NULL; as an INTEGER PRIMARY KEY it still
        // receives a fresh id when NULL is inserted.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_ColorPresetEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `fontColor` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `order` INTEGER NOT NULL)"
        )
        connection.execSQL(
            "INSERT INTO `_new_ColorPresetEntity` (`id`,`name`,`backgroundColor`,`fontColor`,`isSelected`,`order`) SELECT `id`,`name`,`backgroundColor`,`fontColor`,`isSelected`,`order` FROM `ColorPresetEntity`"
        )
        // The drop must follow the copy, or the rows would be lost, and the rename needs the old
        // name freed first.
        connection.execSQL("DROP TABLE `ColorPresetEntity`")
        connection.execSQL("ALTER TABLE `_new_ColorPresetEntity` RENAME TO `ColorPresetEntity`")
    }
}
