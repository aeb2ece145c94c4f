/*
 * Acts as one callable whose behaviour depends on `kind`, using the three captured values as
 * inputs. Kind 0 turns one TXT line into reader entries and uses a shared flag so that only the
 * first title-like line becomes a chapter. Kind 1 forwards a scroll offset as two reader events,
 * but only when the list's measure result reports a positive `n`. Any other kind registers the
 * color-preset items on a lazy list scope. Every call returns Unit.
 */
package reader

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.jvm.internal.Ref
import lambdas.KeyLambda
import sh.calvin.reorderable.ReorderableLazyListState
import ua.calralia.book_story.data.parser.txt.TxtTextParser
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.presentation.core.util.toChapterTitle
import ua.calralia.book_story.presentation.settings.appearance.colors.components.`ColorPresetOptionKt$ColorPresetOption_ek8zF_U$lambda$16$lambda$4$lambda$3$$inlined$itemsIndexed$default$1`
import ua.calralia.book_story.presentation.settings.appearance.colors.components.`ColorPresetOptionKt$ColorPresetOption_ek8zF_U$lambda$16$lambda$4$lambda$3$$inlined$itemsIndexed$default$2`
import ua.calralia.book_story.presentation.settings.appearance.colors.components.`ColorPresetOptionKt$ColorPresetOption_ek8zF_U$lambda$16$lambda$4$lambda$3$$inlined$itemsIndexed$default$3`
import ua.calralia.book_story.ui.reader.ReaderEvent
import ua.calralia.book_story.ui.settings.SettingsModel
import ua.calralia.book_story.ui.settings.SettingsState

/**
 * What `primary`, `secondary` and `tertiary` hold depends on `kind`, and each branch casts them to
 * its own types.
 */
class ReaderLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(argument: Any?): Any {
        when (kind) {
            0 -> {
                val line = argument as String

                // Blank and whitespace-only lines add nothing.
                if (!line.isBlank()) {
                    // A line must be exactly "***" or "---" to become a separator; surrounding
                    // spaces make it ordinary text.
                    if (line == "***" || line == "---") {
                        (primary as ArrayList<ReaderText>).add(ReaderText.Separator)
                    } else {
                        // The shared flag makes only the first qualifying line a chapter, and it
                        // is inserted at index 0. So "---" followed by a titled line gives
                        // [Chapter, Separator]. Later lines that look like titles are added as
                        // text.
                        if ((secondary as Ref.BooleanRef).element.not() && toChapterTitle(line).isNotBlank()) {
                            (primary as ArrayList<ReaderText>).add(
                                0, ReaderText.Chapter(
                                    toChapterTitle(line)
                                )
                            )
                            // `secondary` is already smart-cast to BooleanRef by the check above,
                            // and setting it here blocks any further chapter inserts for the rest
                            // of the parse.
                            secondary.element = true
                        } else {
                            (primary as ArrayList<ReaderText>).add(
                                ReaderText.Text(
                                    (tertiary as TxtTextParser).formatter.format(line)
                                )
                            )
                        }
                    }
                }
            }

            1 -> {
                val newScrollOffset: Float = argument as Float
                // Both events are skipped while `n` is not greater than 0.
                if (((primary as LazyListState).g() as LazyListMeasureResult)
                        .n > 0
                ) {
                    with(secondary as (Any?) -> Unit) {
                        this(ReaderEvent.OnScroll(newScrollOffset))
                    }
                    // OnScroll is always sent before OnChangeProgress; the progress event carries
                    // the same offset, the value of primary.d.a() and 0.
                    with(tertiary as (Any?) -> Unit) {
                        this(
                            ReaderEvent.OnChangeProgress(
                                newScrollOffset,
                                primary.d.a(),
                                0
                            )
                        )
                    }
                }
            }

            else -> {
                val scope = argument as LazyListScope
                val state = primary as MutableState<*>
                // The presets are read from the state value once, so the item count passed below
                // is fixed at the time of this call.
                val items = (state.value as SettingsState).colorPresets
                val key = KeyLambda(28)
                val size = items.size
                val itemKey =
                    `ColorPresetOptionKt$ColorPresetOption_ek8zF_U$lambda$16$lambda$4$lambda$3$$inlined$itemsIndexed$default$1`(key, items)
                val itemContentType =
                    `ColorPresetOptionKt$ColorPresetOption_ek8zF_U$lambda$16$lambda$4$lambda$3$$inlined$itemsIndexed$default$2`(items)
                val settingsModel = tertiary as SettingsModel
                val reorderableState = secondary as ReorderableLazyListState
                val itemContent =
                    `ColorPresetOptionKt$ColorPresetOption_ek8zF_U$lambda$16$lambda$4$lambda$3$$inlined$itemsIndexed$default$3`(
                        items,
                        reorderableState,
                        state,
                        settingsModel
                    )
                // The key, the content type and the item content are all built from the same
                // `items` list, so every index up to `size` lines up across the three lambdas
                // passed to `h`.
                val content = ComposableLambdaImpl(-1091073711, itemContent, true)
                (scope as LazyListIntervalContent).h(size, itemKey, itemContentType, content)
            }
        }
        return Unit
    }
}
