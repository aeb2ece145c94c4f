/*
 * Keeps the box scope, the three flags and the changed bits from one HistoryEmptyPlaceholder call
 * in final fields. When Compose calls invoke with a composer, it calls HistoryEmptyPlaceholder
 * again with those same values and returns Unit.
 */
package app.ui.history;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.history.HistoryEmptyPlaceholderKt;

/**
 * Restart lambda that replays HistoryEmptyPlaceholder with the captured box scope and flags. Its
 * four parameters fit in one changed word.
 */
public final class EmptyPlaceholderFunction implements Function2 {

    public final BoxScopeInstance boxScope;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean isEmpty;
    /**
     * Changed bits captured at the original call; replays never alter the stored value.
     */
    public final int changedFlags;

    public EmptyPlaceholderFunction(BoxScopeInstance boxScope, boolean isLoading, boolean isRefreshing, boolean isEmpty, int changedFlags) {
        this.boxScope = boxScope;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isEmpty = isEmpty;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any argument that is not a Composer fails here with ClassCastException before the replay
        // starts.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Example: stored flags 0b0110 become 0b0111 before updateChangedFlags, so the force bit
        // is set whatever was captured.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HistoryEmptyPlaceholderKt.HistoryEmptyPlaceholder(boxScope, isLoading, isRefreshing, isEmpty, composer, changed);
        return Unit.INSTANCE;
    }
}
