package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.lazy.LazyListScope
import ua.calralia.book_story.presentation.settings.reader.readerSettingsOptions

/**
 * The items of the settings sheet's [page]: the Reader tab (1) holds the reader's options; the General (0) and
 * Colors (2) tabs hold options the app does not keep yet, so they are empty.
 */
fun ReaderSettingsPageContent(page: Int): LazyListScope.() -> Unit = {
    if (page == 1) readerSettingsOptions()
}
