/*
 * Asks GithubAPI for the latest release and returns it only when it is newer than the installed
 * app, optionally posting a notification about it. The tag and the app's versionName are ordered
 * by their numbers alone.
 */
package ua.calralia.book_story.data.repository

import android.app.Application
import javax.inject.Inject
import ua.calralia.book_story.data.local.notification.UpdatesNotificationService
import ua.calralia.book_story.data.remote.GithubAPI
import ua.calralia.book_story.data.remote.dto.LatestReleaseInfo
import ua.calralia.book_story.domain.repository.RemoteRepository

class RemoteRepositoryImpl @Inject constructor(
    private val application: Application,
    private val githubAPI: GithubAPI,
    private val updatesNotificationService: UpdatesNotificationService
) : RemoteRepository {

    override suspend fun checkForUpdates(postNotification: Boolean): LatestReleaseInfo? {
        val latestRelease = githubAPI.getLatestRelease()
        // A missing versionName becomes an empty string, which holds no numbers. Every position
        // then counts as 0, so any release with a non-zero number is newer.
        val appVersion = application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
        // Zero or less means the same or older. For example, "v1.10.0" against "1.9.2" gives [1,
        // 10, 0] and [1, 9, 2]; at position 1, 10 > 9, so the release is returned.
        if (compareVersions(latestRelease.tagName, appVersion) <= 0) return null

        if (postNotification) updatesNotificationService.postNotification(latestRelease)
        return latestRelease
    }

    /** Compares the numbers in two versions one by one ("v1.10.0" is newer than "1.9"). */
    private fun compareVersions(first: String, second: String): Int {
        val firstNumbers = Regex("\\d+").findAll(first).map { it.value.toInt() }.toList()
        val secondNumbers = Regex("\\d+").findAll(second).map { it.value.toInt() }.toList()
        for (i in 0 until maxOf(firstNumbers.size, secondNumbers.size)) {
            // Past the end of the shorter list each number counts as 0, so "1.2" equals "1.2.0".
            val comparison = firstNumbers.getOrElse(i) { 0 }.compareTo(secondNumbers.getOrElse(i) { 0 })
            if (comparison != 0) return comparison
        }
        return 0
    }
}
