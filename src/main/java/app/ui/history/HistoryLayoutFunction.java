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
    public final boolean isSearching;
    public final Function1 onSearch;
    public final Function1 onSelect;
    public final Function1 onRefresh;
    public final int changedFlags;

    public HistoryLayoutFunction(LazyListState listState, List history, SnackbarHostState snackbarHostState, boolean isLoading, boolean isSearching, Function1 onSearch, Function1 onSelect, Function1 onRefresh, int changedFlags) {
        this.listState = listState;
        this.history = history;
        this.snackbarHostState = snackbarHostState;
        this.isLoading = isLoading;
        this.isSearching = isSearching;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is OR-ed in to force recomposition of the replayed call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HistoryLayoutKt.HistoryLayout(listState, history, snackbarHostState, isLoading, isSearching, onSearch, onSelect, onRefresh, composer, changed);
        return Unit.INSTANCE;
    }
}
