/*
 * Lists every licence of one library in a scrollable column, one LicenseInfoItem each, padded by
 * the caller's paddingValues.
 */
package ua.calralia.book_story.presentation.license_info

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mikepenz.aboutlibraries.entity.Library
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar

/**
 * The library's licences, each with its text.
 */
@Composable
fun LicenseInfoLayout(library: Library, paddingValues: PaddingValues, listState: LazyListState) {
    LazyColumnWithScrollbar(modifier = Modifier.fillMaxSize(), state = listState, contentPadding = paddingValues) {
        // The licences are copied into a list because items takes one. Each is keyed by its hash,
        // so two licences with equal hashes would give clashing keys.
        items(library.licenses.toList(), key = { it.hash }) { license ->
            LicenseInfoItem(license = license)
        }
    }
}
