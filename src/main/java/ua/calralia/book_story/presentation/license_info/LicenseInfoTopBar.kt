/*
 * Large collapsing top bar for one library's licence screen. It has a back button that is always
 * enabled and an action that sends the library's website with the current context as a
 * browser-page event.
 */
package ua.calralia.book_story.presentation.license_info

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import com.mikepenz.aboutlibraries.entity.Library
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.components.common.VectorIconButton
import ua.calralia.book_story.presentation.navigator.NavigatorBackIconButton
import ua.calralia.book_story.ui.about.AboutEvent

/**
 * The library's name, and a button that opens its website if it has one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LicenseInfoTopBar(
    library: Library,
    scrollBehavior: TopAppBarScrollBehavior,
    navigateToBrowserPage: (AboutEvent.OnNavigateToBrowserPage) -> Unit,
    navigateBack: () -> Unit
) {
    // Read during composition because the click lambda cannot read composition locals; the event
    // carries this context along with the URL.
    val context = LocalContext.current
    // A long library name may take two lines before it is cut off with an ellipsis.
    LargeTopAppBar(
        title = { Text(text = library.name, maxLines = 2, overflow = TextOverflow.Ellipsis) },
        navigationIcon = { NavigatorBackIconButton(enabled = true, navigateBack = navigateBack) },
        actions = {
            val website = library.website
            if (website != null) {
                // website is copied to a local first, so the null check still holds inside the
                // click lambda. Without a website no action is shown.
                VectorIconButton(
                    icon = Icons.Outlined.Language,
                    contentDescription = R.string.open_website_content_desc,
                    onClick = { navigateToBrowserPage(AboutEvent.OnNavigateToBrowserPage(website, context)) }
                )
            }
        },
        scrollBehavior = scrollBehavior
    )
}
