/*
 * Lists the libraries in a scrollable column. A click on one becomes a navigation request carrying
 * that library's uniqueId.
 */
package ua.calralia.book_story.presentation.licenses

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mikepenz.aboutlibraries.entity.Library
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar

/**
 * The libraries; each opens its licences ([navigateToLicenseInfo] takes its uniqueId).
 */
@Composable
fun LicensesLayout(
    libraries: List<Library>,
    paddingValues: PaddingValues,
    listState: LazyListState,
    navigateToLicenseInfo: (String) -> Unit
) {
    LazyColumnWithScrollbar(modifier = Modifier.fillMaxSize(), state = listState, contentPadding = paddingValues) {
        // uniqueId serves both as the lazy-list key and as the navigation argument, so it must
        // differ for every library; a duplicate would clash as a key.
        items(libraries, key = { it.uniqueId }) { library ->
            LicensesItem(library = library) { navigateToLicenseInfo(library.uniqueId) }
        }
    }
}
