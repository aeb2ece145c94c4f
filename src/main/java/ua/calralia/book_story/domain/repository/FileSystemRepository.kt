package ua.calralia.book_story.domain.repository

interface FileSystemRepository
