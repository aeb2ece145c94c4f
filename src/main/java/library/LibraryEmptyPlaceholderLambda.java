/*
 * Records one LibraryEmptyPlaceholder call, box scope included, and replays it with whatever
 * Composer the runtime supplies, after normalising the change word through updateChangedFlags.
 */
package library;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.library.LibraryEmptyPlaceholderKt;

/**
 * Restart lambda that calls the empty library placeholder again with its captured arguments.
 */
public final class LibraryEmptyPlaceholderLambda implements Function2 {
    /**
     * Handed back as the first argument, so the replayed call runs in the same BoxScopeInstance it
     * was given.
     */
    public final BoxScopeInstance boxScope;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean isEmpty;
    public final Function0 navigateToBrowse;
    public final int changed;

    public LibraryEmptyPlaceholderLambda(BoxScopeInstance boxScope, boolean isLoading, boolean isRefreshing, boolean isEmpty, Function0 navigateToBrowse, int changed) {
        this.boxScope = boxScope;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isEmpty = isEmpty;
        this.navigateToBrowse = navigateToBrowse;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // The second argument is cast and then checked for null with getClass, so null throws
        // NullPointerException and a non-Integer throws ClassCastException.
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        // The lowest bit is set on the captured change word.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // isLoading, isRefreshing and isEmpty are adjacent booleans whose order must match the
        // callee's parameters.
        LibraryEmptyPlaceholderKt.LibraryEmptyPlaceholder(this.boxScope, this.isLoading, this.isRefreshing, this.isEmpty, this.navigateToBrowse, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
