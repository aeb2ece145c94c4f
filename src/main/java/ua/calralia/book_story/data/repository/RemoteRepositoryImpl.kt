package ua.calralia.book_story.data.repository

import android.app.Application
import javax.inject.Inject
import ua.calralia.book_story.data.local.notification.UpdatesNotificationService
import ua.calralia.book_story.data.remote.GithubAPI
import ua.calralia.book_story.domain.repository.RemoteRepository

class RemoteRepositoryImpl @Inject constructor(
    private val application: Application,
    private val githubAPI: GithubAPI,
    private val updatesNotificationService: UpdatesNotificationService
) : RemoteRepository
