package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.lazy.LazyListScope
import ua.calralia.book_story.presentation.settings.reader.colorReaderOptions
import ua.calralia.book_story.presentation.settings.reader.generalReaderOptions
import ua.calralia.book_story.presentation.settings.reader.readerSettingsOptions

/**
 * The items of the settings sheet's [page]: the General tab (0) holds the padding, screen, reading speed and misc
 * options, the Reader tab (1) the font, text, chapter, progress, reading mode, image and translator ones, the Colors tab
 * (2) the colour presets.
 */
fun ReaderSettingsPageContent(page: Int): LazyListScope.() -> Unit = {
    when (page) {
        0 -> generalReaderOptions()
        1 -> readerSettingsOptions()
        2 -> colorReaderOptions()
    }
}
