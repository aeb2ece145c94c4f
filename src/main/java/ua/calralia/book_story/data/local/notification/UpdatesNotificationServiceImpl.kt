package ua.calralia.book_story.data.local.notification

import android.app.Application
import javax.inject.Inject

class UpdatesNotificationServiceImpl @Inject constructor(
    private val application: Application
) : UpdatesNotificationService
