package ua.calralia.book_story.domain.reader

import androidx.compose.ui.text.font.FontWeight

/**
 * The weight of the reader's text. The fontThickness setting holds the lower-case name ("normal" by default).
 */
enum class ReaderFontThickness(val thickness: FontWeight) {
    THIN(FontWeight.Thin),
    EXTRA_LIGHT(FontWeight.ExtraLight),
    LIGHT(FontWeight.Light),
    NORMAL(FontWeight.Normal),
    MEDIUM(FontWeight.Medium);

    companion object {

        /**
         * The thickness of this setting value; an unknown one gives NORMAL.
         */
        fun of(id: String): ReaderFontThickness = entries.firstOrNull { it.name.lowercase() == id } ?: NORMAL
    }
}
