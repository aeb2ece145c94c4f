/*
 * Declares the Room data access interface for color presets; it lists no operations itself.
 */
package ua.calralia.book_story.data.local.room

import androidx.room.Dao

@Dao
interface ColorPresetDao
