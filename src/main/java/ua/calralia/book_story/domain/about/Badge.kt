package ua.calralia.book_story.domain.about

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A small link at the bottom of About: its icon, what it is ([contentDescription]) and the page it opens.
 */
data class Badge(
    val id: String,
    val imageVector: ImageVector,
    @StringRes val contentDescription: Int,
    val url: String
)
