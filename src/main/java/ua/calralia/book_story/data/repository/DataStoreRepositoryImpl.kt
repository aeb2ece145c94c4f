package ua.calralia.book_story.data.repository

import javax.inject.Inject
import ua.calralia.book_story.data.local.data_store.DataStoreImpl
import ua.calralia.book_story.domain.repository.DataStoreRepository

class DataStoreRepositoryImpl @Inject constructor(
    private val dataStore: DataStoreImpl
) : DataStoreRepository
