package ua.calralia.book_story.domain.about

import androidx.annotation.StringRes

/**
 * Work the app uses: its [name], by [source], what it gives the app ([usage]) and its [website].
 */
data class Credit(
    val id: String,
    val name: String,
    val source: String,
    @StringRes val usage: Int,
    val website: String
)
