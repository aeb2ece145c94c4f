/*
 * Implements Function2 over a Composer and an Integer so that one pull-refresh indicator can be
 * drawn again from captured values. The constructor stores the box scope, refreshing flag, state
 * and changed mask. Each invoke switches on the fixed variant and forwards those same values, so
 * repeated calls pass identical arguments.
 */
package app.ui.browse;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.browse.BrowseRefreshIndicatorKt;
import ua.calralia.book_story.presentation.history.HistoryRefreshIndicatorKt;
import ua.calralia.book_story.presentation.library.LibraryRefreshIndicatorKt;

/**
 * Draws the pull-refresh indicator for browse (variant 0), history (variant 1) or library (any
 * other value) from the same box scope, refreshing flag and PullRefreshState.
 */
public final class RefreshIndicatorContent implements Function2 {
    public final int variant;
    public final BoxScopeInstance scope;
    public final boolean refreshing;
    public final PullRefreshState state;
    /**
     * This stored mask, not the Integer given to invoke, is what reaches the indicator. It is
     * final, so every invoke starts from the same bits.
     */
    public final int changedBits;

    /**
     * variant comes last and directly follows changedBits. Both are int, so swapping them still
     * compiles. A mask of 6 passed as the variant would then route to the library branch.
     */
    public RefreshIndicatorContent(BoxScopeInstance scope, boolean refreshing, PullRefreshState pullRefreshState, int changedBits, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.refreshing = refreshing;
        this.state = pullRefreshState;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.variant) {
            case 0:
                // Every branch sets the lowest bit of the stored mask before passing it. The three
                // branches differ only in which indicator they call.
                int browseFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BrowseRefreshIndicatorKt.BrowseRefreshIndicator(this.scope, this.refreshing, this.state, composer, browseFlags);
                return Unit.INSTANCE;
            case 1:
                int historyFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                HistoryRefreshIndicatorKt.HistoryRefreshIndicator(this.scope, this.refreshing, this.state, composer, historyFlags);
                return Unit.INSTANCE;
            // Reached for 2 and for any other unexpected value, including negatives. A mistyped
            // variant therefore shows the library indicator instead of failing.
            default:
                int libraryFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                LibraryRefreshIndicatorKt.LibraryRefreshIndicator(this.scope, this.refreshing, this.state, composer, libraryFlags);
                return Unit.INSTANCE;
        }
    }
}
