package ua.calralia.book_story.data.mapper.history

import javax.inject.Inject

class HistoryMapperImpl @Inject constructor() : HistoryMapper
