package ua.calralia.book_story.data.remote.dto

import com.squareup.moshi.Json

/**
 * The newest release, as the releases API gives it: its tag (the version), its name (if it has one) and its page.
 */
data class LatestReleaseInfo(
    @Json(name = "tag_name") val tagName: String,
    @Json(name = "name") val name: String?,
    @Json(name = "html_url") val htmlUrl: String
)
