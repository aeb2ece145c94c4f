package ua.calralia.book_story.domain.reader

import androidx.compose.ui.text.font.FontFamily
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.ui.UIText

/**
 * A font the reader can show the text in: its [id] (the fontFamily setting's value) and the name shown for it.
 */
data class FontWithName(
    val id: String,
    val fontName: UIText,
    val font: FontFamily
) {
    companion object {

        val fonts = listOf(
            FontWithName("default", UIText.StringResource(R.string.font_default), FontFamily.Default),
            FontWithName("serif", UIText.StringResource(R.string.font_serif), FontFamily.Serif),
            FontWithName("monospace", UIText.StringResource(R.string.font_monospace), FontFamily.Monospace),
            FontWithName("cursive", UIText.StringResource(R.string.font_cursive), FontFamily.Cursive)
        )

        /**
         * The font of this setting value; an unknown one gives the default font.
         */
        fun of(id: String): FontWithName = fonts.firstOrNull { it.id == id } ?: fonts.first()
    }
}
