/*
 * Keeps the app's web pages in one object, each built from the one above, and adds extension
 * functions on it that build the About screen's badges and the Credits screen's list.
 */
package ua.calralia.book_story.presentation.core.constants

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Code
import androidx.compose.material.icons.outlined.Person
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.about.Badge
import ua.calralia.book_story.domain.about.Credit

object Constants {
    const val DEVELOPER_PAGE = "https://github.com/calralia"
    /**
     * Each template uses only const values, so the result is still a compile-time constant and may
     * be const.
     */
    const val REPOSITORY_PAGE = "$DEVELOPER_PAGE/book_story"
    const val RELEASES_PAGE = "$REPOSITORY_PAGE/releases"
    const val ISSUES_PAGE = "$REPOSITORY_PAGE/issues"
    const val DISCUSSIONS_PAGE = "$REPOSITORY_PAGE/discussions"
}

/**
 * A new list is built on each call.
 */
fun Constants.provideBadges() = listOf(
    Badge("developer", Icons.Outlined.Person, R.string.about_developer_content_desc, Constants.DEVELOPER_PAGE),
    Badge("source_code", Icons.Outlined.Code, R.string.about_source_code, Constants.REPOSITORY_PAGE)
)

/**
 * Ids must stay distinct, because CreditsLayout uses them as lazy list keys and a repeated key
 * makes the list throw.
 */
fun Constants.provideCredits() = listOf(
    Credit("material_icons", "Material Icons", "Google", R.string.credit_icons, "https://fonts.google.com/icons"),
    Credit(
        "aboutlibraries", "AboutLibraries", "Mike Penz", R.string.credit_licenses,
        "https://github.com/mikepenz/AboutLibraries"
    )
)
