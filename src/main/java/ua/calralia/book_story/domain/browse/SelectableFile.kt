package ua.calralia.book_story.domain.browse

/**
 * A file of a supported format found in device storage, selected or not. [size] is in bytes, [lastModified] in
 * epoch milliseconds.
 */
data class SelectableFile(
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val size: Long,
    @JvmField val lastModified: Long,
    val selected: Boolean = false
)
