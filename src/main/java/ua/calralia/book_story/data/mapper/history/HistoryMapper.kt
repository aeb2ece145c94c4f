package ua.calralia.book_story.data.mapper.history

interface HistoryMapper
