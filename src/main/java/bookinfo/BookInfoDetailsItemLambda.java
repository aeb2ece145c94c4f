/*
 * Redraws a details sheet item from the label, text, edit and error state and edit action captured
 * at construction.
 */
package bookinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.book_info.BookInfoDetailsBottomSheetItemKt;

/* Restart lambda for an item of the book info details bottom sheet. */
public final class BookInfoDetailsItemLambda implements Function2 {
    public final String label;
    public final String text;
    public final String errorMessage;
    public final Function0 onEdit;
    public final int changed;
    /**
     * Default-argument mask, passed through as the last argument without the low-bit change or
     * update that the changed mask gets.
     */
    public final int defaults;

    public final boolean editable;
    public final boolean showError;

    public BookInfoDetailsItemLambda(String label, String text, boolean editable, boolean showError, String errorMessage, Function0 onEdit, int changed, int defaults) {
        this.label = label;
        this.text = text;
        this.editable = editable;
        this.showError = showError;
        this.errorMessage = errorMessage;
        this.onEdit = onEdit;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // For example, a stored changed of 0 gives updateChangedFlags(1), while 6 gives
        // updateChangedFlags(7).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BookInfoDetailsBottomSheetItemKt.BookInfoDetailsBottomSheetItem(this.label, this.text, this.editable, this.showError, this.errorMessage, this.onEdit, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
