/*
 * Captures the seven values of one LibraryDialog call so it can be repeated against a fresh
 * Composer. invoke unpacks the Composer, sets the force bit on the stored change word, normalises
 * it with updateChangedFlags and forwards the fields unchanged.
 */
package library;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.library.LibraryDialogKt;

/**
 * Restart lambda that calls the library dialog again with its captured arguments.
 */
public final class LibraryDialogLambda implements Function2 {
    public final String dialog;
    public final List selectedBooks;
    public final List categories;
    public final int selectedItemsCount;
    public final Function1 actionMoveDialog;
    public final Function1 actionDeleteDialog;
    public final Function1 dismissDialog;
    /**
     * A single change word suffices: seven value parameters stay within the ten that one int of
     * Compose change bits describes.
     */
    public final int changed;

    /**
     * selectedBooks and categories are both raw Lists, so swapping them compiles.
     */
    public LibraryDialogLambda(String dialog, List selectedBooks, List categories, int selectedItemsCount, Function1 actionMoveDialog, Function1 actionDeleteDialog, Function1 dismissDialog, int changed) {
        this.dialog = dialog;
        this.selectedBooks = selectedBooks;
        this.categories = categories;
        this.selectedItemsCount = selectedItemsCount;
        this.actionMoveDialog = actionMoveDialog;
        this.actionDeleteDialog = actionDeleteDialog;
        this.dismissDialog = dismissDialog;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // A first argument that is not a Composer, or a second that is not an Integer, throws
        // ClassCastException here.
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LibraryDialogKt.LibraryDialog(this.dialog, this.selectedBooks, this.categories, this.selectedItemsCount, this.actionMoveDialog, this.actionDeleteDialog, this.dismissDialog, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
