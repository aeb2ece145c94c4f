package ua.calralia.book_story.ui.about

import androidx.compose.runtime.Immutable
import ua.calralia.book_story.data.remote.dto.LatestReleaseInfo

/**
 * [updateLoading] while the update check runs; [updateInfo] is the newer release it found, which the update dialog
 * ([dialog], AboutScreen's name, or null) shows.
 */
@Immutable
data class AboutState(
    val updateLoading: Boolean = false,
    val updateInfo: LatestReleaseInfo? = null,
    val dialog: String? = null
)
