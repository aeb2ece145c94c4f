/*
 * Builds the About list: AboutLayout hands LazyListContent's items to a scrolling column with a
 * scrollbar, and the item composables here supply its rows. Each row is an AboutItem with 18dp
 * side padding. The link rows share AboutPageItem, which shows a URL as the description and sends
 * it in an OnNavigateToBrowserPage event. The version row is the only one that can show loading,
 * and it turns its clicks off while a check runs.
 */
package ua.calralia.book_story.presentation.about

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar
import ua.calralia.book_story.presentation.core.constants.Constants
import ua.calralia.book_story.ui.about.AboutEvent

/**
 * The app icon, then the items that LazyListContent lists.
 */
@Composable
fun AboutLayout(
    updateLoading: Boolean,
    paddingValues: PaddingValues,
    listState: LazyListState,
    checkForUpdate: (AboutEvent.OnCheckForUpdate) -> Unit,
    navigateToBrowserPage: (AboutEvent.OnNavigateToBrowserPage) -> Unit,
    navigateToLicenses: () -> Unit,
    navigateToCredits: () -> Unit
) {
    // contentPadding carries the scaffold's insets so the rows clear the top bar; listState comes
    // from the caller, so the scroll position lives outside this layout.
    LazyColumnWithScrollbar(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = paddingValues,
        content = LazyListContent(
            updateLoading = updateLoading,
            checkForUpdate = checkForUpdate,
            context = LocalContext.current,
            navigateToBrowserPage = navigateToBrowserPage,
            navigateToLicenses = navigateToLicenses,
            navigateToCredits = navigateToCredits
        )
    )
}

/** The app's name and version; a click checks for updates ([updateLoading]: the check runs). */
@Composable
fun AboutVersionItem(updateLoading: Boolean, checkForUpdate: (AboutEvent.OnCheckForUpdate) -> Unit, context: Context) {
    // Looked up each time this composes. versionName may be null, and the description below turns
    // null into an empty string.
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    // Loading and clickability are tied: while updateLoading is true the row shows its end element
    // and ignores clicks, so a second check cannot start from here.
    AboutItem(
        title = stringResource(id = R.string.app_name),
        description = AnnotatedString(stringResource(id = R.string.about_version, version ?: "")),
        horizontalPadding = 18.dp,
        isLoading = updateLoading,
        isOnClickEnabled = !updateLoading,
        onClick = { checkForUpdate(AboutEvent.OnCheckForUpdate(context)) }
    )
}

/**
 * The three link rows that follow differ only in their title and in the Constants page they open.
 */
@Composable
fun AboutReleasesItem(context: Context, navigateToBrowserPage: (AboutEvent.OnNavigateToBrowserPage) -> Unit) {
    AboutPageItem(R.string.about_releases, Constants.RELEASES_PAGE, context, navigateToBrowserPage)
}

@Composable
fun AboutReportProblemItem(context: Context, navigateToBrowserPage: (AboutEvent.OnNavigateToBrowserPage) -> Unit) {
    AboutPageItem(R.string.about_report_problem, Constants.ISSUES_PAGE, context, navigateToBrowserPage)
}

@Composable
fun AboutDiscussionsItem(context: Context, navigateToBrowserPage: (AboutEvent.OnNavigateToBrowserPage) -> Unit) {
    AboutPageItem(R.string.about_discussions, Constants.DISCUSSIONS_PAGE, context, navigateToBrowserPage)
}

/** Opens the libraries' licences. */
@Composable
fun AboutLicensesItem(navigateToLicenses: () -> Unit) {
    // Licences and credits navigate inside the app rather than to a browser, so they take plain
    // callbacks and no context.
    AboutItem(
        title = stringResource(id = R.string.licenses_screen),
        description = AnnotatedString(stringResource(id = R.string.about_licenses_desc)),
        horizontalPadding = 18.dp,
        isLoading = false,
        isOnClickEnabled = true,
        onClick = navigateToLicenses
    )
}

/** Opens the credits. */
@Composable
fun AboutCreditsItem(navigateToCredits: () -> Unit) {
    AboutItem(
        title = stringResource(id = R.string.credits_screen),
        description = AnnotatedString(stringResource(id = R.string.about_credits_desc)),
        horizontalPadding = 18.dp,
        isLoading = false,
        isOnClickEnabled = true,
        onClick = navigateToCredits
    )
}

/**
 * Like the other link rows, this one shows the repository page's URL under its title.
 */
@Composable
fun AboutSourceCodeItem(context: Context, navigateToBrowserPage: (AboutEvent.OnNavigateToBrowserPage) -> Unit) {
    AboutPageItem(R.string.about_source_code, Constants.REPOSITORY_PAGE, context, navigateToBrowserPage)
}

/**
 * Wraps AboutBadges under an item name that matches the other rows.
 */
@Composable
fun AboutBadgesItem(navigateToBrowserPage: (AboutEvent.OnNavigateToBrowserPage) -> Unit) {
    AboutBadges(navigateToBrowserPage = navigateToBrowserPage)
}

/** An item that opens [page], which it shows under its [title]. */
@Composable
private fun AboutPageItem(
    @StringRes title: Int,
    page: String,
    context: Context,
    navigateToBrowserPage: (AboutEvent.OnNavigateToBrowserPage) -> Unit
) {
    // The page string is both the description shown and the URL sent, so changing one constant
    // changes both.
    AboutItem(
        title = stringResource(id = title),
        description = AnnotatedString(page),
        horizontalPadding = 18.dp,
        isLoading = false,
        isOnClickEnabled = true,
        onClick = { navigateToBrowserPage(AboutEvent.OnNavigateToBrowserPage(page, context)) }
    )
}
