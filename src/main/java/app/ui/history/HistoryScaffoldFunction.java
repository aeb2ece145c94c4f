package app.ui.history;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.history.HistoryScaffoldKt;

/**
 * Restart lambda that replays HistoryScaffold. The fields, the constructor and the call must
 * follow the composable's parameter order. Its 19 parameters at up to ten per changed word need
 * two words, so two flags values are kept.
 */
public final class HistoryScaffoldFunction implements Function2 {

    public final PullRefreshState pullRefreshState;
    public final SnackbarHostState snackbarHostState;
    public final List history;
    public final LazyListState listState;
    public final boolean isSearching;
    public final boolean isSelecting;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final boolean showFab;
    public final FocusRequester focusRequester;
    public final String title;
    public final Function1 onSearchChange;
    public final Function1 onBookClick;
    public final Function1 onSelectAll;
    public final Function1 onMove;
    public final Function1 onDelete;
    public final Function1 onRestore;
    public final Function1 onSortChange;
    public final Function1 onRefresh;
    public final int changedFlags;
    public final int changedFlags1;

    public HistoryScaffoldFunction(PullRefreshState pullRefreshState, SnackbarHostState snackbarHostState, List history, LazyListState listState, boolean isSearching, boolean isSelecting, boolean isLoading, boolean isEmpty, boolean showFab, FocusRequester focusRequester, String title, Function1 onSearchChange, Function1 onBookClick, Function1 onSelectAll, Function1 onMove, Function1 onDelete, Function1 onRestore, Function1 onSortChange, Function1 onRefresh, int changedFlags, int changedFlags1) {
        this.pullRefreshState = pullRefreshState;
        this.snackbarHostState = snackbarHostState;
        this.history = history;
        this.listState = listState;
        this.isSearching = isSearching;
        this.isSelecting = isSelecting;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.showFab = showFab;
        this.focusRequester = focusRequester;
        this.title = title;
        this.onSearchChange = onSearchChange;
        this.onBookClick = onBookClick;
        this.onSelectAll = onSelectAll;
        this.onMove = onMove;
        this.onDelete = onDelete;
        this.onRestore = onRestore;
        this.onSortChange = onSortChange;
        this.onRefresh = onRefresh;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The force bit goes only into the first word. The second word carries the flags for the
        // later parameters.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        HistoryScaffoldKt.HistoryScaffold(pullRefreshState, snackbarHostState, history, listState, isSearching, isSelecting, isLoading, isEmpty, showFab, focusRequester, title, onSearchChange, onBookClick, onSelectAll, onMove, onDelete, onRestore, onSortChange, onRefresh, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
