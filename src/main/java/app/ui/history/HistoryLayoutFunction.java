/*
 * Stores one HistoryLayout call's list state, rows, snackbar host, two flags and three callbacks
 * in final fields. invoke casts the first argument to a Composer, forces bit 0 into the stored
 * flags and calls HistoryLayout again with the same values, returning Unit.
 */
package app.ui.history;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.history.HistoryLayoutKt;

/**
 * Restart lambda that replays HistoryLayout with its captured list state, items and callbacks. Its
 * eight parameters fit in one changed word, so one flags value is enough.
 */
public final class HistoryLayoutFunction implements Function2 {

    public final LazyListState listState;
    public final List history;
    public final SnackbarHostState snackbarHostState;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final Function1 deleteHistoryElement;
    public final Function1 navigateToBookInfo;
    public final Function1 navigateToReader;
    /**
     * Captured changed bits for all eight parameters. They are only read, never updated.
     */
    public final int changedFlags;

    /**
     * The three Function1 callbacks share one raw type, so passing them in the wrong order
     * compiles but misroutes delete and navigation.
     */
    public HistoryLayoutFunction(LazyListState listState, List history, SnackbarHostState snackbarHostState, boolean isLoading, boolean isRefreshing, Function1 deleteHistoryElement, Function1 navigateToBookInfo, Function1 navigateToReader, int changedFlags) {
        this.listState = listState;
        this.history = history;
        this.snackbarHostState = snackbarHostState;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.deleteHistoryElement = deleteHistoryElement;
        this.navigateToBookInfo = navigateToBookInfo;
        this.navigateToReader = navigateToReader;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is OR-ed in to force recomposition of the replayed call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Argument order must stay aligned with HistoryLayout's parameters, followed by the
        // composer and the single changed word.
        HistoryLayoutKt.HistoryLayout(listState, history, snackbarHostState, isLoading, isRefreshing, deleteHistoryElement, navigateToBookInfo, navigateToReader, composer, changed);
        return Unit.INSTANCE;
    }
}
