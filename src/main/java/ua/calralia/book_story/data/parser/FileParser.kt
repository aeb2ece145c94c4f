package ua.calralia.book_story.data.parser

interface FileParser
