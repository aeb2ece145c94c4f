package ua.calralia.book_story.domain.repository

import ua.calralia.book_story.data.remote.dto.LatestReleaseInfo

interface RemoteRepository {

    /**
     * The newest release if it is newer than the app (then, with [postNotification], also told in a notification),
     * else null. Throws when the releases API cannot be reached or answers with an error.
     */
    suspend fun checkForUpdates(postNotification: Boolean): LatestReleaseInfo?
}
