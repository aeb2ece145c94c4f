package ua.calralia.book_story.data.local.notification

interface UpdatesNotificationService
