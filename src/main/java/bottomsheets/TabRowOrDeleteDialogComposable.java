/*
 * Restart lambda that re-calls either ModalBottomSheetTabRow or LibraryDeleteDialog with a fresh
 * Composer. Both constructors fill the same fields and fix kind to 0 or 1. payload is an Object
 * whose type depends on kind: a List for the tab row and a Function1 for the dialog.
 */
package bottomsheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.core.components.modal_bottom_sheet.ModalBottomSheetTabRowKt;
import ua.calralia.book_story.presentation.library.LibraryDeleteDialogKt;

public final class TabRowOrDeleteDialogComposable implements Function2 {
    public final int selectedIndex;
    public final int changedFlags;
    public final Function1 onSelect;
    public final Object payload;
    public final int kind;

    public TabRowOrDeleteDialogComposable(int selectedIndex, List payload, Function1 onSelect, int changedFlags) {
        this.selectedIndex = selectedIndex;
        this.payload = payload;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.kind = 0;
    }

    /**
     * Kind 1 constructor; changedFlags comes second here but last in the list constructor, and a
     * Function1 payload selects this overload.
     */
    public TabRowOrDeleteDialogComposable(int selectedIndex, int changedFlags, Function1 onSelect, Function1 payload) {
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.payload = payload;
        this.changedFlags = changedFlags;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // kind 0 shows the tab row, otherwise the delete dialog
        switch (this.kind) {
            case 0:
                // In both branches changedFlags gets its lowest bit set first, so 2 is passed as
                // updateChangedFlags(3); payload is cast back to the type its constructor took.
                ModalBottomSheetTabRowKt.ModalBottomSheetTabRow(this.selectedIndex, (List) this.payload, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                LibraryDeleteDialogKt.LibraryDeleteDialog(this.selectedIndex, this.onSelect, (Function1) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
