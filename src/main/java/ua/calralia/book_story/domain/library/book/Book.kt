package ua.calralia.book_story.domain.library.book

import android.net.Uri
import ua.calralia.book_story.domain.library.category.Category

/**
 * A book of the library. [filePath] is the file it was read from, [coverImage] the image file the app keeps for its
 * cover, [scrollIndex], [scrollOffset] and [progress] where the reader left it, and [lastOpened] the time of its
 * latest reading history entry (null if it was never opened).
 */
data class Book(
    val id: Int = 0,
    val title: String,
    val author: String?,
    val description: String?,
    val filePath: String,
    val coverImage: Uri?,
    val scrollIndex: Int = 0,
    val scrollOffset: Int = 0,
    val progress: Float = 0f,
    val lastOpened: Long? = null,
    @JvmField val category: Category = Category.READING
)
