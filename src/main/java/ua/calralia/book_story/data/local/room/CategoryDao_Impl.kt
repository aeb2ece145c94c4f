/*
 * Implements CategoryDao with three statement adapters for CategoryEntity, all built once in init:
 * insert-or-replace, delete by id, and update by id. Each adapter pairs SQL text with a bind step
 * that fills placeholders in column order. The LibrarySortOrder value is stored as its name, and
 * the Boolean as 1 or 0.
 */
package ua.calralia.book_story.data.local.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import ua.calralia.book_story.data.local.dto.CategoryEntity
import ua.calralia.book_story.presentation.library.model.LibrarySortOrder

@Suppress("ClassName", "KotlinRedundantDiagnosticSuppress", "RemoveRedundantQualifierName")
public class CategoryDao_Impl(
	__db: RoomDatabase,
) : CategoryDao {
	private val __db: RoomDatabase

	private val __insertAdapterOfCategoryEntity: EntityInsertAdapter<CategoryEntity>

	private val __deleteAdapterOfCategoryEntity: EntityDeleteOrUpdateAdapter<CategoryEntity>

	private val __updateAdapterOfCategoryEntity: EntityDeleteOrUpdateAdapter<CategoryEntity>
	init {
		this.__db = __db
		this.__insertAdapterOfCategoryEntity = object : EntityInsertAdapter<CategoryEntity>() {
			// nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new id. Any other id
			// replaces the row with that key: id 3 overwrites category 3.
			protected override fun createQuery(): String =
					"INSERT OR REPLACE INTO `CategoryEntity` (`id`,`title`,`order`,`sortOrder`,`sortOrderDescending`) VALUES (nullif(?, 0),?,?,?,?)"

			protected override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
				statement.bindLong(1, entity.id.toLong())
				statement.bindText(2, entity.title)
				statement.bindLong(3, entity.order.toLong())
				statement.bindText(4, __LibrarySortOrder_enumToString(entity.sortOrder))
				statement.bindLong(5, if (entity.sortOrderDescending) 1L else 0L)
			}
		}
		this.__deleteAdapterOfCategoryEntity = object : EntityDeleteOrUpdateAdapter<CategoryEntity>() {
			protected override fun createQuery(): String = "DELETE FROM `CategoryEntity` WHERE `id` = ?"

			protected override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
				statement.bindLong(1, entity.id.toLong())
			}
		}
		this.__updateAdapterOfCategoryEntity = object :
				EntityDeleteOrUpdateAdapter<CategoryEntity>() {
			// OR ABORT stops on a constraint conflict instead of replacing. Placeholder 6, the
			// WHERE id, repeats placeholder 1, so the key stays unchanged and an id absent from
			// the table updates nothing.
			protected override fun createQuery(): String =
					"UPDATE OR ABORT `CategoryEntity` SET `id` = ?,`title` = ?,`order` = ?,`sortOrder` = ?,`sortOrderDescending` = ? WHERE `id` = ?"

			protected override fun bind(statement: SQLiteStatement, entity: CategoryEntity) {
				statement.bindLong(1, entity.id.toLong())
				statement.bindText(2, entity.title)
				statement.bindLong(3, entity.order.toLong())
				statement.bindText(4, __LibrarySortOrder_enumToString(entity.sortOrder))
				statement.bindLong(5, if (entity.sortOrderDescending) 1L else 0L)
				statement.bindLong(6, entity.id.toLong())
			}
		}
	}

	public companion object {
		/**
		 * The text must match the stored strings exactly, including the 'LAST_READ' column
		 * default. The when has no else, so a new enum constant fails to compile until it is
		 * mapped here.
		 */
		private fun __LibrarySortOrder_enumToString(_value: LibrarySortOrder): String = when (_value) {
			LibrarySortOrder.NAME -> "NAME"
			LibrarySortOrder.LAST_READ -> "LAST_READ"
			LibrarySortOrder.PROGRESS -> "PROGRESS"
			LibrarySortOrder.AUTHOR -> "AUTHOR"
		}

		/**
		 * Unknown text, such as a lowercase "name", throws IllegalArgumentException instead of
		 * falling back to a default.
		 */
		private fun __LibrarySortOrder_stringToEnum(_value: String): LibrarySortOrder = when (_value) {
			"NAME" -> LibrarySortOrder.NAME
			"LAST_READ" -> LibrarySortOrder.LAST_READ
			"PROGRESS" -> LibrarySortOrder.PROGRESS
			"AUTHOR" -> LibrarySortOrder.AUTHOR
			else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
		}
	}
}
