/*
 * Declares an empty Room data access interface with no queries or operations.
 */
package ua.calralia.book_story.data.local.room

import androidx.room.Dao

@Dao
interface HistoryDao {}
