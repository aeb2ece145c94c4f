/*
 * Body of the Reader settings screen: two option groups spliced into one full-size lazy column
 * that uses the scaffold padding.
 */
package ua.calralia.book_story.presentation.settings.reader

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar

@Composable
fun ReaderSettingsLayout(paddingValues: PaddingValues, listState: LazyListState) {
    LazyColumnWithScrollbar(modifier = Modifier.fillMaxSize(), state = listState, contentPadding = paddingValues) {
        // The order of the groups fixes the indexes: these 23 rows take indexes 0 to 22 and the
        // general rows follow; the color group is left out.
        readerSettingsOptions()
        generalReaderOptions()
    }
}
