/*
 * A reader colour preset row: ARGB colours, selection flag and list position.
 */
package ua.calralia.book_story.data.local.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ColorPresetEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val name: String,
    val backgroundColor: Int,
    val fontColor: Int,
    val isSelected: Boolean,
    val order: Int
)
