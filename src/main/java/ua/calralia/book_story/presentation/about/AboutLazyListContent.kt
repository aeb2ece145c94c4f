/*
 * Builds the about screen's list content as a LazyListScope extension lambda, so each item block
 * becomes a separate entry in the order written: spacing, the app icon, a divider, then the info
 * rows. State and callbacks come in only through the parameters. The version row alone gets the
 * loading flag and the update-check callback. The rows that open pages share
 * navigateToBrowserPage.
 */
package ua.calralia.book_story.presentation.about

import android.content.Context

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ua.calralia.book_story.R
import ua.calralia.book_story.ui.about.AboutEvent

/**
 * Returns a lambda instead of emitting items directly: the arguments are captured now, and the
 * items are added only when a lazy list runs the lambda on its scope.
 */
fun LazyListContent(
    updateLoading: Boolean,
    checkForUpdate: (AboutEvent.OnCheckForUpdate) -> Unit,
    context: Context,
    navigateToBrowserPage: (AboutEvent.OnNavigateToBrowserPage) -> Unit,
    navigateToLicenses: () -> Unit,
    navigateToCredits: () -> Unit
): LazyListScope.() -> Unit = {
    item {
        Spacer(modifier = Modifier.height(16.dp))
    }

    item {
        // The full-width box centers the icon horizontally; with 14 dp padding on each side around
        // 120 dp, the icon occupies 148 dp.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(id = R.drawable.app_icon),
                contentDescription = stringResource(R.string.app_icon_content_desc),
                modifier = Modifier
                    .padding(14.dp)
                    .size(120.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

    item {
        // Spacer and divider share one item, so they scroll as a single entry that separates the
        // header from the rows below.
        Spacer(modifier = Modifier.height(36.dp))

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.outlineVariant
        )
    }

    item {
        // Only this item receives updateLoading and checkForUpdate.
        AboutVersionItem(
            updateLoading = updateLoading,
            checkForUpdate = checkForUpdate,
            context = context
        )
    }

    item {
        AboutReleasesItem(
            context = context,
            navigateToBrowserPage = navigateToBrowserPage
        )
    }

    item {
        AboutReportProblemItem(
            context = context,
            navigateToBrowserPage = navigateToBrowserPage
        )
    }

    item {
        AboutDiscussionsItem(
            context = context,
            navigateToBrowserPage = navigateToBrowserPage
        )
    }

    item {
        // Licenses and credits take only their own navigation callback, with no Context or browser
        // callback.
        AboutLicensesItem(
            navigateToLicenses = navigateToLicenses
        )
    }

    item {
        AboutCreditsItem(
            navigateToCredits = navigateToCredits
        )
    }

    item {
        AboutSourceCodeItem(
            context = context,
            navigateToBrowserPage = navigateToBrowserPage
        )
    }

    item {
        // Badges get the browser callback but, unlike the other browser rows, no Context.
        AboutBadgesItem(
            navigateToBrowserPage = navigateToBrowserPage
        )
    }
}
