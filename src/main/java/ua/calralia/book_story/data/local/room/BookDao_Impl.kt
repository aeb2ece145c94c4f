/*
 * Runs BookDao's SQL on a RoomDatabase through performSuspending, which hands each block a
 * connection. Reads pass read-only true with no transaction, and writes pass read-only false
 * inside a transaction. Book and history writes go through adapters built once in init; each
 * adapter holds fixed SQL and binds an entity's fields to it. Reads prepare a statement, step
 * through its rows, map each row with the companion's converters and close the statement in
 * finally. Colour preset writes are passed to a ColorPresetDao_Impl on the same database, and
 * Category is stored as the text of its constant.
 */
package ua.calralia.book_story.data.local.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ua.calralia.book_story.data.local.dto.BookEntity
import ua.calralia.book_story.data.local.dto.ColorPresetEntity
import ua.calralia.book_story.data.local.dto.HistoryEntity
import ua.calralia.book_story.domain.library.category.Category

@Suppress("ClassName", "KotlinRedundantDiagnosticSuppress", "RemoveRedundantQualifierName")
public class BookDao_Impl(
	__db: RoomDatabase,
) : BookDao {
	/**
	 * Every method passes this database to performSuspending to get a connection.
	 */
	private val __db: RoomDatabase

	private val __insertAdapterOfBookEntity: EntityInsertAdapter<BookEntity>

	private val __insertAdapterOfHistoryEntity: EntityInsertAdapter<HistoryEntity>

	private val __deleteAdapterOfBookEntity: EntityDeleteOrUpdateAdapter<BookEntity>

	private val __deleteAdapterOfHistoryEntity: EntityDeleteOrUpdateAdapter<HistoryEntity>

	private val __updateAdapterOfBookEntity: EntityDeleteOrUpdateAdapter<BookEntity>

	// Color presets are written through the adapters of ColorPresetDao_Impl.
	private val __colorPresetDao: ColorPresetDao_Impl
	init {
		this.__db = __db
		this.__insertAdapterOfBookEntity = object : EntityInsertAdapter<BookEntity>() {
			// nullif(?, 0) lets SQLite assign the id of a new book, whose id is 0.
			protected override fun createQuery(): String =
					"INSERT OR ABORT INTO `BookEntity` (`id`,`title`,`author`,`description`,`filePath`,`scrollIndex`,`scrollOffset`,`progress`,`image`,`category`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

			// Shares __bindBookEntity with the update adapter, so insert and update fill the same
			// ten columns in the same positions.
			protected override fun bind(statement: SQLiteStatement, entity: BookEntity) {
				__bindBookEntity(statement, entity)
			}
		}
		// Binds the id as given, with no nullif, because a new history row carries null rather
		// than 0; an explicit id that already exists aborts the insert.
		this.__insertAdapterOfHistoryEntity = object : EntityInsertAdapter<HistoryEntity>() {
			protected override fun createQuery(): String =
					"INSERT OR ABORT INTO `HistoryEntity` (`id`,`bookId`,`time`) VALUES (?,?,?)"

			protected override fun bind(statement: SQLiteStatement, entity: HistoryEntity) {
				// A null id binds NULL, letting AUTOINCREMENT pick a new id.
				val _tmpId: Long? = entity.id?.toLong()
				if (_tmpId == null) {
					statement.bindNull(1)
				} else {
					statement.bindLong(1, _tmpId)
				}
				// Positions 2 and 3 follow the column list in createQuery: bookId, then time.
				statement.bindLong(2, entity.bookId.toLong())
				statement.bindLong(3, entity.time)
			}
		}
		// Only the key is bound, so a delete needs nothing but the right id; a book whose id is in
		// no row deletes nothing.
		this.__deleteAdapterOfBookEntity = object : EntityDeleteOrUpdateAdapter<BookEntity>() {
			protected override fun createQuery(): String = "DELETE FROM `BookEntity` WHERE `id` = ?"

			protected override fun bind(statement: SQLiteStatement, entity: BookEntity) {
				statement.bindLong(1, entity.id.toLong())
			}
		}
		// A null id binds NULL, and `id = NULL` is never true in SQL, so a history entry that was
		// never stored deletes no row.
		this.__deleteAdapterOfHistoryEntity = object : EntityDeleteOrUpdateAdapter<HistoryEntity>() {
			protected override fun createQuery(): String = "DELETE FROM `HistoryEntity` WHERE `id` = ?"

			protected override fun bind(statement: SQLiteStatement, entity: HistoryEntity) {
				val _tmpId: Long? = entity.id?.toLong()
				if (_tmpId == null) {
					statement.bindNull(1)
				} else {
					statement.bindLong(1, _tmpId)
				}
			}
		}
		// Rewrites every column of the row whose id matches, including id itself. For a book with
		// id 5, positions 1 and 11 both get 5, so the key stays 5; a book that is not in the table
		// updates no row.
		this.__updateAdapterOfBookEntity = object : EntityDeleteOrUpdateAdapter<BookEntity>() {
			protected override fun createQuery(): String =
					"UPDATE OR ABORT `BookEntity` SET `id` = ?,`title` = ?,`author` = ?,`description` = ?,`filePath` = ?,`scrollIndex` = ?,`scrollOffset` = ?,`progress` = ?,`image` = ?,`category` = ? WHERE `id` = ?"

			protected override fun bind(statement: SQLiteStatement, entity: BookEntity) {
				__bindBookEntity(statement, entity)
				statement.bindLong(11, entity.id.toLong())
			}
		}
		// Built on the same database as this DAO.
		this.__colorPresetDao = ColorPresetDao_Impl(__db)
	}

	/**
	 * INSERT OR ABORT fails the call if the key is taken. Inserting a book with id 7 while row 7
	 * exists aborts with a constraint error, while id 0 becomes NULL and gets a fresh key.
	 */
	public override suspend fun insertBook(book: BookEntity): Unit = performSuspending(__db, false, true) { _connection ->
		__insertAdapterOfBookEntity.insert(_connection, book)
	}

	public override suspend fun insertHistory(history: HistoryEntity): Unit = performSuspending(__db, false, true) { _connection ->
		__insertAdapterOfHistoryEntity.insert(_connection, history)
	}

	/**
	 * handleMultiple runs the single-row delete once per book, all within the one transaction
	 * performSuspending opens; an empty list changes nothing.
	 */
	public override suspend fun deleteBooks(books: List<BookEntity>): Unit = performSuspending(__db, false, true) { _connection ->
		__deleteAdapterOfBookEntity.handleMultiple(_connection, books)
	}

	public override suspend fun deleteHistory(history: List<HistoryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
		__deleteAdapterOfHistoryEntity.handleMultiple(_connection, history)
	}

	public override suspend fun deleteColorPreset(colorPreset: ColorPresetEntity): Unit = __colorPresetDao.delete(colorPreset)

	/**
	 * Each book is updated by its own id in turn, inside one transaction.
	 */
	public override suspend fun updateBooks(books: List<BookEntity>): Unit = performSuspending(__db, false, true) { _connection ->
		__updateAdapterOfBookEntity.handleMultiple(_connection, books)
	}

	/**
	 * Goes to the preset DAO's upsert, so a preset whose id matches a row replaces it, and any
	 * other preset is inserted.
	 */
	public override suspend fun updateColorPreset(colorPreset: ColorPresetEntity): Unit = __colorPresetDao.upsert(colorPreset)

	/**
	 * Finds titles containing the query anywhere, with LOWER on both sides so case is ignored:
	 * 'war' finds 'War and Peace'. An empty query makes the pattern '%%', which matches every
	 * book, and any % or _ in the query acts as a wildcard.
	 */
	public override suspend fun searchBooks(query: String): List<BookEntity> {
		val _sql: String = "SELECT * FROM bookentity WHERE LOWER(title) LIKE '%' || LOWER(?) || '%'"
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				// The query is bound as a parameter and joined into the pattern only inside
				// SQLite, so its text is never parsed as SQL.
				_stmt.bindText(1, query)
				val _result: MutableList<BookEntity> = mutableListOf()
				while (_stmt.step()) {
					_result.add(__entityStatementConverter_BookEntity(_stmt))
				}
				_result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Expects the id to exist; with no matching row, error throws IllegalStateException instead of
	 * returning null.
	 */
	public override suspend fun findBookById(id: Int): BookEntity {
		val _sql: String = "SELECT * FROM bookentity WHERE id = ?"
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				_stmt.bindLong(1, id.toLong())
				if (_stmt.step()) {
					__entityStatementConverter_BookEntity(_stmt)
				} else {
					error("The query result was empty, but expected a single row to return a NON-NULL object of type <ua.calralia.book_story.data.local.dto.BookEntity>.")
				}
			} finally {
				_stmt.close()
			}
		}
	}

	public override suspend fun findBooksById(ids: List<Int>): List<BookEntity> {
		val _stringBuilder: StringBuilder = StringBuilder()
		_stringBuilder.append("SELECT * FROM bookentity WHERE id IN (")
		val _inputSize: Int = ids.size
		// Adds one placeholder per id, so ids [3, 8] give 'IN (?,?)', with 3 bound to position 1
		// and 8 to position 2.
		appendPlaceholders(_stringBuilder, _inputSize)
		_stringBuilder.append(")")
		val _sql: String = _stringBuilder.toString()
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				var _argIndex: Int = 1
				for (_item: Int in ids) {
					_stmt.bindLong(_argIndex, _item.toLong())
					_argIndex++
				}
				// Rows come back in SQLite's order, not the order of ids. An id with no row yields
				// nothing, and a repeated id still returns its book once.
				val _result: MutableList<BookEntity> = mutableListOf()
				while (_stmt.step()) {
					_result.add(__entityStatementConverter_BookEntity(_stmt))
				}
				_result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Returns every history row of every book, in no set order.
	 */
	public override suspend fun getHistory(): List<HistoryEntity> {
		val _sql: String = "SELECT * FROM historyentity"
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				val _result: MutableList<HistoryEntity> = mutableListOf()
				while (_stmt.step()) {
					_result.add(__entityStatementConverter_HistoryEntity(_stmt))
				}
				_result
			} finally {
				_stmt.close()
			}
		}
	}

	public override suspend fun getLatestHistoryForBook(bookId: Int): HistoryEntity? {
		// Sorting by time descending and keeping one row picks the latest opening: entries at
		// times 100 and 250 give the one at 250.
		val _sql: String = "SELECT * FROM historyentity WHERE bookId = ? ORDER BY time DESC LIMIT 1"
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				_stmt.bindLong(1, bookId.toLong())
				// A book that was never opened has no history, so no row gives null.
				if (_stmt.step()) __entityStatementConverter_HistoryEntity(_stmt) else null
			} finally {
				_stmt.close()
			}
		}
	}

	public override suspend fun getColorPresets(): List<ColorPresetEntity> {
		// Sorts by each preset's stored list position; order is back-quoted because it is an SQL
		// keyword.
		val _sql: String = "SELECT * FROM colorpresetentity ORDER BY `order`"
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				// Column positions are resolved once before the loop and reused for every row, and
				// a missing column throws here.
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
				val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "backgroundColor")
				val _columnIndexOfFontColor: Int = getColumnIndexOrThrow(_stmt, "fontColor")
				val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
				val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
				val _result: MutableList<ColorPresetEntity> = mutableListOf()
				while (_stmt.step()) {
					val _tmpId: Int? = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId).toInt()
					// Colours were stored from 32-bit ARGB ints, so toInt recovers them: opaque
					// black stored as -16777216 reads back unchanged. isSelected is kept as an
					// integer, and any nonzero value means selected.
					_result.add(ColorPresetEntity(_tmpId, _stmt.getText(_columnIndexOfName),
							_stmt.getLong(_columnIndexOfBackgroundColor).toInt(),
							_stmt.getLong(_columnIndexOfFontColor).toInt(),
							_stmt.getLong(_columnIndexOfIsSelected).toInt() != 0,
							_stmt.getLong(_columnIndexOfOrder).toInt()))
				}
				_result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Removes every history entry of the book, however many there are; a book with none is left as
	 * it is. One step runs the DELETE.
	 */
	public override suspend fun deleteBookHistory(bookId: Int) {
		val _sql: String = "DELETE FROM historyentity WHERE bookId = ?"
		return performSuspending(__db, false, true) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				_stmt.bindLong(1, bookId.toLong())
				_stmt.step()
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Empties the history table for all books and leaves the books themselves.
	 */
	public override suspend fun deleteWholeHistory() {
		val _sql: String = "DELETE FROM historyentity"
		return performSuspending(__db, false, true) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				_stmt.step()
			} finally {
				_stmt.close()
			}
		}
	}

	public companion object {
		/**
		 * Binds the ten columns in table order; the update adapter binds the WHERE id after them.
		 */
		private fun __bindBookEntity(statement: SQLiteStatement, entity: BookEntity) {
			// Position 1 is the id: the insert wraps it in nullif, and the update sets it to its
			// own value.
			statement.bindLong(1, entity.id.toLong())
			statement.bindText(2, entity.title)
			val _tmpAuthor: String? = entity.author
			if (_tmpAuthor == null) {
				statement.bindNull(3)
			} else {
				statement.bindText(3, _tmpAuthor)
			}
			val _tmpDescription: String? = entity.description
			if (_tmpDescription == null) {
				statement.bindNull(4)
			} else {
				statement.bindText(4, _tmpDescription)
			}
			statement.bindText(5, entity.filePath)
			statement.bindLong(6, entity.scrollIndex.toLong())
			statement.bindLong(7, entity.scrollOffset.toLong())
			// progress is a Float kept in a REAL column; it is widened to Double here and narrowed
			// back by the converter.
			statement.bindDouble(8, entity.progress.toDouble())
			val _tmpImage: String? = entity.image
			if (_tmpImage == null) {
				statement.bindNull(9)
			} else {
				statement.bindText(9, _tmpImage)
			}
			statement.bindText(10, __Category_enumToString(entity.category))
		}

		/**
		 * Reads the current row, resolving each column's position by name on every call. Nullable
		 * author, description and image are tested with isNull before their text is read.
		 */
		private fun __entityStatementConverter_BookEntity(statement: SQLiteStatement): BookEntity {
			val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(statement, "author")
			val _columnIndexOfDescription: Int = getColumnIndexOrThrow(statement, "description")
			val _columnIndexOfImage: Int = getColumnIndexOrThrow(statement, "image")
			return BookEntity(
				statement.getLong(getColumnIndexOrThrow(statement, "id")).toInt(),
				statement.getText(getColumnIndexOrThrow(statement, "title")),
				if (statement.isNull(_columnIndexOfAuthor)) null else statement.getText(_columnIndexOfAuthor),
				if (statement.isNull(_columnIndexOfDescription)) null else statement.getText(_columnIndexOfDescription),
				statement.getText(getColumnIndexOrThrow(statement, "filePath")),
				statement.getLong(getColumnIndexOrThrow(statement, "scrollIndex")).toInt(),
				statement.getLong(getColumnIndexOrThrow(statement, "scrollOffset")).toInt(),
				statement.getDouble(getColumnIndexOrThrow(statement, "progress")).toFloat(),
				if (statement.isNull(_columnIndexOfImage)) null else statement.getText(_columnIndexOfImage),
				__Category_stringToEnum(statement.getText(getColumnIndexOrThrow(statement, "category")))
			)
		}

		/**
		 * A NULL id column maps to a null id; bookId is read as a long and narrowed to Int, and
		 * time stays a Long.
		 */
		private fun __entityStatementConverter_HistoryEntity(statement: SQLiteStatement): HistoryEntity {
			val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
			return HistoryEntity(
				if (statement.isNull(_columnIndexOfId)) null else statement.getLong(_columnIndexOfId).toInt(),
				statement.getLong(getColumnIndexOrThrow(statement, "bookId")).toInt(),
				statement.getLong(getColumnIndexOrThrow(statement, "time"))
			)
		}

		/**
		 * These strings are what the category column stores.
		 */
		private fun __Category_enumToString(_value: Category): String = when (_value) {
			// The when covers each Category constant, so the stored text is the constant's own
			// name.
			Category.READING -> "READING"
			Category.ALREADY_READ -> "ALREADY_READ"
			Category.PLANNING -> "PLANNING"
			Category.DROPPED -> "DROPPED"
		}

		/**
		 * The match is exact and case-sensitive: a stored 'reading' is not recognised, so the read
		 * throws IllegalArgumentException and the whole query fails.
		 */
		private fun __Category_stringToEnum(_value: String): Category = when (_value) {
			"READING" -> Category.READING
			"ALREADY_READ" -> Category.ALREADY_READ
			"PLANNING" -> Category.PLANNING
			"DROPPED" -> Category.DROPPED
			else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
		}
	}
}
