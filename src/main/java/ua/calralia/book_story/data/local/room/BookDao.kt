package ua.calralia.book_story.data.local.room

import androidx.room.Dao

@Dao
interface BookDao
