package ua.calralia.book_story.data.remote

interface GithubAPI
