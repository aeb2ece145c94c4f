package ua.calralia.book_story.data.local.notification

import ua.calralia.book_story.data.remote.dto.LatestReleaseInfo

interface UpdatesNotificationService {

    /** Tells of the newer [releaseInfo]; tapping the notification opens its page. */
    fun postNotification(releaseInfo: LatestReleaseInfo)
}
