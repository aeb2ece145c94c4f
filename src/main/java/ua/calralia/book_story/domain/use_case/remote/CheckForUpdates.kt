/*
 * Asks RemoteRepository for the latest release and returns its info or null; postNotification is
 * passed through for the repository to act on.
 */
package ua.calralia.book_story.domain.use_case.remote

import javax.inject.Inject
import ua.calralia.book_story.data.remote.dto.LatestReleaseInfo
import ua.calralia.book_story.domain.repository.RemoteRepository

class CheckForUpdates @Inject constructor(
    private val remoteRepository: RemoteRepository
) {

    suspend fun execute(postNotification: Boolean): LatestReleaseInfo? {
        return remoteRepository.checkForUpdates(postNotification)
    }
}
