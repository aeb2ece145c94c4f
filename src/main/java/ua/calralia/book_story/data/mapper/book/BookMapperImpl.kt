package ua.calralia.book_story.data.mapper.book

import javax.inject.Inject

class BookMapperImpl @Inject constructor() : BookMapper
