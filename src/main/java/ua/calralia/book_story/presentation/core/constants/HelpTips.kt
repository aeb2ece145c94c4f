/*
 * Builds the Help screen's tips from string resources. Each description holds a placeholder that
 * is replaced by another resource's text, drawn highlighted through HelpAnnotation.
 */
package ua.calralia.book_story.presentation.core.constants

import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.help.HelpTip
import ua.calralia.book_story.presentation.help.HelpAnnotation

/**
 * The Help screen's tips.
 */
fun Constants.provideHelpTips() = listOf(
    helpTip(R.string.help_title_add_books, R.string.help_desc_add_books, R.string.browse_screen),
    helpTip(R.string.help_title_library, R.string.help_desc_library, R.string.library_screen),
    helpTip(R.string.help_title_book_info, R.string.help_desc_book_info, R.string.help_book_info),
    helpTip(R.string.help_title_reading, R.string.help_desc_reading, R.string.start_reading)
)

/** A tip whose description ("%s" in it) names [annotated], highlighted. */
private fun helpTip(title: Int, description: Int, annotated: Int) = HelpTip(title) {
    // The destructuring needs at least two parts. A description without "%s" throws here, and any
    // text after a second "%s" is dropped.
    val (before, after) = stringResource(id = description).split("%s")
    append(before)
    // The highlight wraps only the inserted text. The text before and after it stays plain.
    HelpAnnotation { append(stringResource(id = annotated)) }
    append(after)
}
