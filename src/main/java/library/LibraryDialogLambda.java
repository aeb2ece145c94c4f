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
    public final String text;
    public final List firstList;
    public final List secondList;
    public final int number;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 callback;
    public final int changed;

    /**
     * Values go back in the order LibraryDialog declares them. The three Function1 handlers share
     * a type, so swapping them still compiles.
     */
    public LibraryDialogLambda(String text, List firstList, List secondList, int number, Function1 firstHandler, Function1 secondHandler, Function1 callback, int changed) {
        this.text = text;
        this.firstList = firstList;
        this.secondList = secondList;
        this.number = number;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // The lowest bit is set on the single captured change word before LibraryDialog is called
        // again with the new composer.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LibraryDialogKt.LibraryDialog(this.text, this.firstList, this.secondList, this.number, this.firstHandler, this.secondHandler, this.callback, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
