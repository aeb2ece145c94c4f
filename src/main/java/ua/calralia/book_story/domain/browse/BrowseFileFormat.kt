package ua.calralia.book_story.domain.browse

import java.io.File

/**
 * The file formats the app reads, by their extensions. The device is searched for these, each has its file parser,
 * and the Browse filter shows only the chosen ones.
 */
enum class BrowseFileFormat(vararg val extensions: String) {
    TXT("txt"),
    PDF("pdf"),
    EPUB("epub"),
    FB2("fb2"),
    HTML("html", "htm");

    companion object {

        /**
         * The format of the file at [path] by its extension (in any case), or null for one the app does not read.
         */
        fun of(path: String): BrowseFileFormat? {
            val extension = File(path).extension.lowercase()
            return entries.firstOrNull { extension in it.extensions }
        }
    }
}
