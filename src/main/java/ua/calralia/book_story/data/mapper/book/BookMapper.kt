package ua.calralia.book_story.data.mapper.book

interface BookMapper
