/*
 * A single Function1 type whose behavior is fixed by caseIndex at construction, so one class
 * serves many unrelated lambdas. Each call casts the input to the type its case expects, then
 * fills a LazyListScope with ready-made content, returns a field of the input, adjusts focus
 * properties or a grid span, or transforms a number or string. A non-null input of the wrong type
 * throws ClassCastException at the cast. No state is kept between calls.
 */
package app.ui.lambdas

import app.compose.screens.StateUpdater

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.focus.FocusProperties

import com.mikepenz.aboutlibraries.entity.License

import java.util.UUID

import kotlin.text.R

import ua.calralia.book_story.domain.about.Badge
import ua.calralia.book_story.domain.about.Credit
import ua.calralia.book_story.domain.browse.SelectableFile
import ua.calralia.book_story.domain.history.History
import ua.calralia.book_story.domain.library.book.SelectableBook
import ua.calralia.book_story.domain.library.book.SelectableNullableBook
import ua.calralia.book_story.domain.library.category.Category
import ua.calralia.book_story.domain.ui.ButtonItem
import ua.calralia.book_story.presentation.core.constants.Constants
import ua.calralia.book_story.presentation.core.constants.provideHelpTips
import ua.calralia.book_story.presentation.help.`HelpLayoutKt$HelpLayout$lambda$3$lambda$2$$inlined$itemsIndexed$default$1`
import ua.calralia.book_story.presentation.help.`HelpLayoutKt$HelpLayout$lambda$3$lambda$2$$inlined$itemsIndexed$default$2`
import ua.calralia.book_story.presentation.help.`HelpLayoutKt$HelpLayout$lambda$3$lambda$2$$inlined$itemsIndexed$default$3`
import ua.calralia.book_story.presentation.settings.reader.images.`ComposableSingletons$ImagesSubcategoryKt`
import ua.calralia.book_story.presentation.settings.reader.misc.`ComposableSingletons$MiscSubcategoryKt`
import ua.calralia.book_story.presentation.settings.reader.padding.`ComposableSingletons$PaddingSubcategoryKt`
import ua.calralia.book_story.presentation.settings.reader.progress.`ComposableSingletons$ProgressSubcategoryKt`
import ua.calralia.book_story.presentation.settings.reader.reading_mode.`ComposableSingletons$ReadingModeSubcategoryKt`
import ua.calralia.book_story.presentation.settings.reader.reading_speed.`ComposableSingletons$ReadingSpeedSubcategoryKt`
import ua.calralia.book_story.presentation.settings.reader.system.`ComposableSingletons$SystemSubcategoryKt`
import ua.calralia.book_story.presentation.settings.reader.text.`ComposableSingletons$TextSubcategoryKt`
import ua.calralia.book_story.presentation.settings.reader.translator.`ComposableSingletons$TranslatorSubcategoryKt`

/**
 * caseIndex is read on every call; 0 to 28 select their own branch and any other value takes the
 * License branch.
 */
class ContentLambda(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            // Branches of this shape hand the scope a fixed set of singletons from one holder, one
            // call each in the written order; cases 1 to 4, 9, 17, 19 and 20 follow it with
            // different holders and counts.
            0 -> {
                (input as LazyListScope).c(content = `ComposableSingletons$ImagesSubcategoryKt`.b)
                input.c(content = `ComposableSingletons$ImagesSubcategoryKt`.c)
                input.c(content = `ComposableSingletons$ImagesSubcategoryKt`.d)
                input.c(content = `ComposableSingletons$ImagesSubcategoryKt`.e)
                input.c(content = `ComposableSingletons$ImagesSubcategoryKt`.f)
                return kotlin.Unit
            }
            1 -> {
                (input as LazyListScope).c(content = `ComposableSingletons$MiscSubcategoryKt`.b)
                input.c(content = `ComposableSingletons$MiscSubcategoryKt`.c)
                input.c(content = `ComposableSingletons$MiscSubcategoryKt`.d)
                return kotlin.Unit
            }
            2 -> {
                (input as LazyListScope).c(content = `ComposableSingletons$PaddingSubcategoryKt`.b)
                input.c(content = `ComposableSingletons$PaddingSubcategoryKt`.c)
                input.c(content = `ComposableSingletons$PaddingSubcategoryKt`.d)
                input.c(content = `ComposableSingletons$PaddingSubcategoryKt`.e)
                return kotlin.Unit
            }
            3 -> {
                (input as LazyListScope).c(content = `ComposableSingletons$ProgressSubcategoryKt`.b)
                input.c(content = `ComposableSingletons$ProgressSubcategoryKt`.c)
                input.c(content = `ComposableSingletons$ProgressSubcategoryKt`.d)
                input.c(content = `ComposableSingletons$ProgressSubcategoryKt`.e)
                input.c(content = `ComposableSingletons$ProgressSubcategoryKt`.f)
                return kotlin.Unit
            }
            4 -> {
                (input as LazyListScope).c(content = `ComposableSingletons$ReadingModeSubcategoryKt`.b)
                input.c(content = `ComposableSingletons$ReadingModeSubcategoryKt`.c)
                input.c(content = `ComposableSingletons$ReadingModeSubcategoryKt`.d)
                return kotlin.Unit
            }
            5 -> {
                // Returns the id unchanged; cases 8, 21, 24, 26 and 27 have the same shape,
                // returning a category's name and the id of a button item, credit, history entry
                // or selectable book.
                return (input as Badge).id
            }
            // Only checks the type: null or a String passes and Unit comes back; case 18 does the
            // same with LazyListScope.
            6 -> {
                (input as String?)
                return kotlin.Unit
            }
            7 -> {
                (input as Float?)
                // The input is only type-checked, null included, and the result is 0.5f whatever
                // it was.
                return 0.5f
            }
            8 -> {
                return (input as Category).name
            }
            9 -> {
                (input as LazyListScope).c(content = `ComposableSingletons$ReadingSpeedSubcategoryKt`.b)
                input.c(content = `ComposableSingletons$ReadingSpeedSubcategoryKt`.c)
                input.c(content = `ComposableSingletons$ReadingSpeedSubcategoryKt`.d)
                input.c(content = `ComposableSingletons$ReadingSpeedSubcategoryKt`.e)
                input.c(content = `ComposableSingletons$ReadingSpeedSubcategoryKt`.f)
                return kotlin.Unit
            }
            10 -> {
                // A null bookId yields a fresh random UUID on every call, so a book without an id
                // never returns the same value twice.
                return (input as SelectableNullableBook).data.bookId ?: UUID.randomUUID()
            }
            11 -> {
                return (input as SelectableFile).data
            }
            // Cases 11 and 12 are identical, both returning the file's wrapped data.
            12 -> {
                return (input as SelectableFile).data
            }
            13 -> {
                (input as FocusProperties).a()
                return kotlin.Unit
            }
            // Same single call as case 13.
            14 -> {
                (input as FocusProperties).a()
                return kotlin.Unit
            }
            15 -> {
                return GridItemSpan((input as LazyGridItemSpanScope).a())
            }
            16 -> {
                // Null input throws NullPointerException from !!; any Int comes back unchanged.
                return (input as Int?)!!
            }
            17 -> {
                (input as LazyListScope).c(content = `ComposableSingletons$SystemSubcategoryKt`.b)
                input.c(content = `ComposableSingletons$SystemSubcategoryKt`.c)
                input.c(content = `ComposableSingletons$SystemSubcategoryKt`.d)
                return kotlin.Unit
            }
            18 -> {
                (input as LazyListScope?)
                return kotlin.Unit
            }
            19 -> {
                (input as LazyListScope).c(content = `ComposableSingletons$TextSubcategoryKt`.b)
                input.c(content = `ComposableSingletons$TextSubcategoryKt`.c)
                input.c(content = `ComposableSingletons$TextSubcategoryKt`.d)
                input.c(content = `ComposableSingletons$TextSubcategoryKt`.e)
                return kotlin.Unit
            }
            20 -> {
                (input as LazyListScope).c(content = `ComposableSingletons$TranslatorSubcategoryKt`.b)
                return kotlin.Unit
            }
            21 -> {
                return (input as ButtonItem).id
            }
            22 -> {
                // Integer division truncates toward zero: 5 gives 2 and -3 gives -1; case 23 is
                // identical.
                return (input as Int) / 2
            }
            23 -> {
                return (input as Int) / 2
            }
            24 -> {
                return (input as Credit).id
            }
            25 -> {
                // Indexed list of help tips
                val list = Constants.provideHelpTips()
                // The tip list is fetched anew on each call, and the size, key, content-type and
                // item-content lambdas all read this same list, so the item count and the
                // per-index lookups agree.
                val keyFactory = StateUpdater(0)
                val size = list.size
                // The key lambda receives the freshly created updater together with the list.
                val keyLambda = `HelpLayoutKt$HelpLayout$lambda$3$lambda$2$$inlined$itemsIndexed$default$1`(keyFactory, list)
                val contentTypeLambda = `HelpLayoutKt$HelpLayout$lambda$3$lambda$2$$inlined$itemsIndexed$default$2`(list)
                val itemContentLambda = `HelpLayoutKt$HelpLayout$lambda$3$lambda$2$$inlined$itemsIndexed$default$3`(list)
                // The item content is wrapped with a fixed integer key before being handed to the
                // scope.
                val itemContent = ComposableLambdaImpl(-1091073711, itemContentLambda, true)
                (input as LazyListScope).items(size, keyLambda, contentTypeLambda, itemContent)
                return kotlin.Unit
            }
            26 -> {
                return (input as History).id
            }
            27 -> {
                return (input as SelectableBook).data.id
            }
            28 -> {
                // A non-String input fails at the cast before R is called; the result is R's value
                // turned into a String.
                return (input as String).R().toString()
            }
            else -> {
                // Every caseIndex outside 0 to 28 ends here, so a non-License input throws at the
                // cast.
                return (input as License).a
            }
        }
    }
}
