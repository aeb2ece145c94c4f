/*
 * Creates BookDatabase's tables and checks them when Room opens the file. On a fresh database, the
 * open delegate creates the three entity tables and Room's master table. It drops FTS triggers
 * before migrations, starts invalidation tracking on open, and compares every table with its
 * expected columns. The invalidation tracker and clearAllTables name the same three tables, and
 * bookDao hands out a single BookDao_Impl.
 */
package ua.calralia.book_story.data.local.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ClassName", "KotlinRedundantDiagnosticSuppress", "RemoveRedundantQualifierName")
public class BookDatabase_Impl : BookDatabase() {
	/**
	 * lazy creates the DAO on the first bookDao() call and returns that same instance on every
	 * later call.
	 */
	private val _bookDao: Lazy<BookDao> = lazy {
		BookDao_Impl(this)
	}

	protected override fun createOpenDelegate(): RoomOpenDelegate {
		// Version 4 has to agree with @Database; the identity hash passed here is the same one
		// createAllTables writes into room_master_table.
		val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4, "7c347d42a398a3828aaed63a8b854a68", "7c347d42a398a3828aaed63a8b854a68") {
			public override fun createAllTables(connection: SQLiteConnection) {
				// The types and NOT NULL flags here must match the __tableInfo lists below, or a
				// fresh database fails validation; of the three ids, only BookEntity's is NOT
				// NULL.
				connection.execSQL("CREATE TABLE IF NOT EXISTS `BookEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `author` TEXT, `description` TEXT, `filePath` TEXT NOT NULL, `scrollIndex` INTEGER NOT NULL, `scrollOffset` INTEGER NOT NULL, `progress` REAL NOT NULL, `image` TEXT, `category` TEXT NOT NULL)")
				connection.execSQL("CREATE TABLE IF NOT EXISTS `HistoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bookId` INTEGER NOT NULL, `time` INTEGER NOT NULL)")
				connection.execSQL("CREATE TABLE IF NOT EXISTS `ColorPresetEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `fontColor` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `order` INTEGER NOT NULL)")
				connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
				connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c347d42a398a3828aaed63a8b854a68')")
			}

			// Drops only the entity tables; room_master_table stays.
			public override fun dropAllTables(connection: SQLiteConnection) {
				connection.execSQL("DROP TABLE IF EXISTS `BookEntity`")
				connection.execSQL("DROP TABLE IF EXISTS `HistoryEntity`")
				connection.execSQL("DROP TABLE IF EXISTS `ColorPresetEntity`")
			}

			public override fun onCreate(connection: SQLiteConnection) {
			}

			// Starts tracking table changes on the opened connection so observers of the three
			// tables are told of writes.
			public override fun onOpen(connection: SQLiteConnection) {
				internalInitInvalidationTracker(connection)
			}

			public override fun onPreMigrate(connection: SQLiteConnection) {
				dropFtsSyncTriggers(connection)
			}

			public override fun onPostMigrate(connection: SQLiteConnection) {
			}

			/**
			 * Compares each table as the migrations left it with the entity. Any difference in
			 * a column's name, type, NOT NULL or primary key fails the open.
			 */
			public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
				val _tables: List<TableInfo> = listOf(
					__tableInfo("BookEntity", "id" to "INTEGER!", "title" to "TEXT!", "author" to "TEXT", "description" to "TEXT", "filePath" to "TEXT!", "scrollIndex" to "INTEGER!", "scrollOffset" to "INTEGER!", "progress" to "REAL!", "image" to "TEXT", "category" to "TEXT!"),
					__tableInfo("HistoryEntity", "id" to "INTEGER", "bookId" to "INTEGER!", "time" to "INTEGER!"),
					__tableInfo("ColorPresetEntity", "id" to "INTEGER", "name" to "TEXT!", "backgroundColor" to "INTEGER!", "fontColor" to "INTEGER!", "isSelected" to "INTEGER!", "order" to "INTEGER!"),
				)
				for (_info: TableInfo in _tables) {
					val _existing: TableInfo = TableInfo.read(connection, _info.name)
					// A database left with the version-3 ColorPresetEntity layout has no `order`
					// column, so the maps differ and the open fails with both layouts in the
					// message.
					if (!_info.equals(_existing)) {
						return RoomOpenDelegate.ValidationResult(false, """${_info.name}(ua.calralia.book_story.data.local.dto.${_info.name}).
								| Expected:
								|""".trimMargin() + _info + """
								|
								| Found:
								|""".trimMargin() + _existing)
					}
				}
				return RoomOpenDelegate.ValidationResult(true, null)
			}
		}
		return _openDelegate
	}

	/**
	 * No shadow tables or views, so change tracking is tied directly to the three entity tables.
	 */
	protected override fun createInvalidationTracker(): InvalidationTracker {
		val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
		val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
		return InvalidationTracker(this, _shadowTablesMap, _viewTables, "BookEntity", "HistoryEntity", "ColorPresetEntity")
	}

	/**
	 * Empties the three entity tables.
	 */
	public override fun clearAllTables() {
		super.performClear(false, "BookEntity", "HistoryEntity", "ColorPresetEntity")
	}

	public override fun bookDao(): BookDao = _bookDao.value

	private companion object {
		/**
		 * The first column is the primary key. A type ending in '!' is NOT NULL.
		 */
		private fun __tableInfo(name: String, vararg columns: Pair<String, String>): TableInfo {
			// The pairs ("HistoryEntity", "id" to "INTEGER", "bookId" to "INTEGER!") give id as a
			// nullable INTEGER at key position 1, and bookId as a NOT NULL INTEGER at key position
			// 0. Only the first column can be the key, and the tables get no foreign keys or
			// indices.
			val _columns: MutableMap<String, TableInfo.Column> = mutableMapOf()
			columns.forEachIndexed { _index, (_column, _type) ->
				val _notNull: Boolean = _type.endsWith("!")
				_columns.put(_column, TableInfo.Column(_column, _type.removeSuffix("!"), _notNull,
						if (_index == 0) 1 else 0, null, TableInfo.CREATED_FROM_ENTITY))
			}
			return TableInfo(name, _columns, mutableSetOf(), mutableSetOf())
		}
	}
}
