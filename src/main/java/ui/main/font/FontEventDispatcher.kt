/*
 * Turns one untyped value into a font-setting MainEvent sent to the model, choosing the event by
 * the kind fixed at construction.
 */
package ui.main.font

import ua.calralia.book_story.domain.ui.ButtonItem
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

class FontEventDispatcher(val model: MainModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A value of the wrong type for the kind throws ClassCastException, and negative kinds or
        // kinds above 3 fall through to letter spacing.
        when (this.kind) {
            0 -> this.model.onEvent(MainEvent.OnChangeFontFamily((value as ButtonItem).id))
            1 -> this.model.onEvent(MainEvent.OnChangeFontSize(value as Int))
            // The style is italic only when the item id equals "italic"; any other id sends false.
            2 -> this.model.onEvent(
                MainEvent.OnChangeFontStyle(
                    (value as ButtonItem).id == "italic"
                )
            )

            3 -> this.model.onEvent(MainEvent.OnChangeFontThickness((value as ButtonItem).id))
            else -> this.model.onEvent(MainEvent.OnChangeLetterSpacing(value as Int))
        }
    }
}
