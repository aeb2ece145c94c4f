package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.lazy.LazyListScope

/**
 * The items of the settings sheet's [page]. They are the reader's setting options, which come with the reader
 * settings: until then the pages are empty.
 */
fun ReaderSettingsPageContent(page: Int): LazyListScope.() -> Unit = {}
