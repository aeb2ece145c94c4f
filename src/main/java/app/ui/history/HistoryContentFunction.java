package app.ui.history;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.history.HistoryContentKt;

/**
 * Restart lambda that holds every argument of the last HistoryContent call and replays it when
 * Compose recomposes the scope. The fields, the constructor and the call must follow the
 * composable's parameter order. Changing its signature means changing all three together.
 */
public final class HistoryContentFunction implements Function2 {

    public final PullRefreshState pullRefreshState;
    public final SnackbarHostState snackbarHostState;
    public final List history;
    public final String query;
    public final LazyListState listState;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final boolean isSearching;
    public final boolean isSelecting;
    public final boolean showFab;
    public final FocusRequester focusRequester;
    public final String title;
    public final Function1 onSearchChange;
    public final Function1 onBookClick;
    public final Function1 onBookLongClick;
    public final Function1 onSelectAll;
    public final Function1 onMove;
    public final Function1 onDelete;
    public final Function1 onRestore;
    public final Function1 onSortChange;
    public final Function0 onRefresh;
    public final Function1 onItemClick;
    public final Function1 onDismiss;
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    public HistoryContentFunction(PullRefreshState pullRefreshState, SnackbarHostState snackbarHostState, List history, String query, LazyListState listState, boolean isLoading, boolean isEmpty, boolean isSearching, boolean isSelecting, boolean showFab, FocusRequester focusRequester, String title, Function1 onSearchChange, Function1 onBookClick, Function1 onBookLongClick, Function1 onSelectAll, Function1 onMove, Function1 onDelete, Function1 onRestore, Function1 onSortChange, Function0 onRefresh, Function1 onItemClick, Function1 onDismiss, int changedFlags, int changedFlags1, int changedFlags2) {
        this.pullRefreshState = pullRefreshState;
        this.snackbarHostState = snackbarHostState;
        this.history = history;
        this.query = query;
        this.listState = listState;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.isSearching = isSearching;
        this.isSelecting = isSelecting;
        this.showFab = showFab;
        this.focusRequester = focusRequester;
        this.title = title;
        this.onSearchChange = onSearchChange;
        this.onBookClick = onBookClick;
        this.onBookLongClick = onBookLongClick;
        this.onSelectAll = onSelectAll;
        this.onMove = onMove;
        this.onDelete = onDelete;
        this.onRestore = onRestore;
        this.onSortChange = onSortChange;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Compose packs up to ten parameters into each changed word, so HistoryContent's 23
        // parameters need 3 words. Only the first word gets the force bit. The other two are
        // passed through updateChangedFlags without it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        HistoryContentKt.HistoryContent(pullRefreshState, snackbarHostState, history, query, listState, isLoading, isEmpty, isSearching, isSelecting, showFab, focusRequester, title, onSearchChange, onBookClick, onBookLongClick, onSelectAll, onMove, onDelete, onRestore, onSortChange, onRefresh, onItemClick, onDismiss, composer, changed, changed1, changed2);
        return Unit.INSTANCE;
    }
}
