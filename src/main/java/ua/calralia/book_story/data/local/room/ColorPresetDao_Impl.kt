/*
 * Implements upsert and delete for ColorPresetEntity. Each operation suspends and runs through
 * performSuspending as a write inside a transaction. The upsert adapter pairs a plain INSERT with
 * an UPDATE by id: Room's EntityUpsertAdapter tries the insert and falls back to the update when
 * the insert hits a unique-key conflict. Every statement binds a null id as SQL NULL.
 */
package ua.calralia.book_story.data.local.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import ua.calralia.book_story.data.local.dto.ColorPresetEntity

@Suppress("ClassName", "KotlinRedundantDiagnosticSuppress", "RemoveRedundantQualifierName")
public class ColorPresetDao_Impl(
	__db: RoomDatabase,
) : ColorPresetDao {
	private val __db: RoomDatabase

	private val __upsertAdapterOfColorPresetEntity: EntityUpsertAdapter<ColorPresetEntity>

	private val __deleteAdapterOfColorPresetEntity: EntityDeleteOrUpdateAdapter<ColorPresetEntity>
	init {
		this.__db = __db
		this.__upsertAdapterOfColorPresetEntity = EntityUpsertAdapter<ColorPresetEntity>(object : EntityInsertAdapter<ColorPresetEntity>() {
			protected override fun createQuery(): String =
					"INSERT INTO `ColorPresetEntity` (`id`,`name`,`backgroundColor`,`fontColor`,`isSelected`,`order`) VALUES (?,?,?,?,?,?)"

			protected override fun bind(statement: SQLiteStatement, entity: ColorPresetEntity) {
				// A null id binds NULL, and the INTEGER PRIMARY KEY turns that into a new id. A
				// set id such as 5 is inserted as given and conflicts if row 5 exists, which sends
				// the upsert to the update below.
				val _tmpId: Long? = entity.id?.toLong()
				if (_tmpId == null) {
					statement.bindNull(1)
				} else {
					statement.bindLong(1, _tmpId)
				}
				statement.bindText(2, entity.name)
				statement.bindLong(3, entity.backgroundColor.toLong())
				statement.bindLong(4, entity.fontColor.toLong())
				// isSelected is stored as 1 for true and 0 for false.
				val _tmp: Int = if (entity.isSelected) 1 else 0
				statement.bindLong(5, _tmp.toLong())
				statement.bindLong(6, entity.order.toLong())
			}
		}, object : EntityDeleteOrUpdateAdapter<ColorPresetEntity>() {
			protected override fun createQuery(): String =
					"UPDATE `ColorPresetEntity` SET `id` = ?,`name` = ?,`backgroundColor` = ?,`fontColor` = ?,`isSelected` = ?,`order` = ? WHERE `id` = ?"

			protected override fun bind(statement: SQLiteStatement, entity: ColorPresetEntity) {
				val _tmpId: Long? = entity.id?.toLong()
				if (_tmpId == null) {
					statement.bindNull(1)
				} else {
					statement.bindLong(1, _tmpId)
				}
				statement.bindText(2, entity.name)
				statement.bindLong(3, entity.backgroundColor.toLong())
				statement.bindLong(4, entity.fontColor.toLong())
				val _tmp: Int = if (entity.isSelected) 1 else 0
				statement.bindLong(5, _tmp.toLong())
				statement.bindLong(6, entity.order.toLong())
				// Placeholder 7 fills the WHERE clause. With a null id, `id = NULL` is never true
				// in SQL, so the update changes no row.
				val _tmpId_1: Long? = entity.id?.toLong()
				if (_tmpId_1 == null) {
					statement.bindNull(7)
				} else {
					statement.bindLong(7, _tmpId_1)
				}
			}
		})
		this.__deleteAdapterOfColorPresetEntity = object :
				EntityDeleteOrUpdateAdapter<ColorPresetEntity>() {
			protected override fun createQuery(): String = "DELETE FROM `ColorPresetEntity` WHERE `id` = ?"

			protected override fun bind(statement: SQLiteStatement, entity: ColorPresetEntity) {
				// A null id binds NULL, and `id = NULL` matches nothing, so such an entity deletes
				// no row.
				val _tmpId: Long? = entity.id?.toLong()
				if (_tmpId == null) {
					statement.bindNull(1)
				} else {
					statement.bindLong(1, _tmpId)
				}
			}
		}
	}

	/**
	 * The arguments false and true mark the work as a write run inside a transaction; the caller
	 * suspends rather than blocks.
	 */
	public suspend fun upsert(colorPreset: ColorPresetEntity): Unit = performSuspending(__db, false, true) { _connection ->
		__upsertAdapterOfColorPresetEntity.upsert(_connection, colorPreset)
	}

	public suspend fun delete(colorPreset: ColorPresetEntity): Unit = performSuspending(__db, false, true) { _connection ->
		__deleteAdapterOfColorPresetEntity.handle(_connection, colorPreset)
	}

	public companion object
}
