package ua.calralia.book_story.data.local.data_store

import android.app.Application
import javax.inject.Inject

class DataStoreImpl @Inject constructor(
    private val application: Application
)
