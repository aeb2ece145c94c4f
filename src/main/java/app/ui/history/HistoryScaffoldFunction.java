/*
 * Keeps every argument of one HistoryScaffold call in final fields, plus two changed words. invoke
 * casts the first argument to a Composer and rebuilds both words, setting bit 0 only in the first.
 * It then calls HistoryScaffold with the stored values in declaration order and returns Unit.
 * Nothing is copied or changed, so the replay sees the state objects and callbacks as they are at
 * that moment.
 */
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
    /**
     * Rows handed on to HistoryScaffold untouched.
     */
    public final List history;
    public final LazyListState listState;
    public final boolean showSearch;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean isEmpty;
    public final boolean canScrollBackList;
    public final FocusRequester focusRequester;
    public final String searchQuery;
    public final Function1 searchVisibility;
    public final Function1 requestFocus;
    public final Function1 searchQueryChange;
    public final Function1 search;
    public final Function1 showDeleteWholeHistoryDialog;
    public final Function1 deleteHistoryElement;
    public final Function1 navigateToBookInfo;
    public final Function1 navigateToReader;
    /**
     * First word, covering the first ten parameters, pullRefreshState through focusRequester.
     */
    public final int changedFlags;
    /**
     * Second word, covering the remaining nine, searchQuery through navigateToReader.
     */
    public final int changedFlags1;

    /**
     * Seven Function1 parameters share one raw type, so any reordering compiles silently. Keep
     * this order identical to the fields and to the call below.
     */
    public HistoryScaffoldFunction(PullRefreshState pullRefreshState, SnackbarHostState snackbarHostState, List history, LazyListState listState, boolean showSearch, boolean isLoading, boolean isRefreshing, boolean isEmpty, boolean canScrollBackList, FocusRequester focusRequester, String searchQuery, Function1 searchVisibility, Function1 requestFocus, Function1 searchQueryChange, Function1 search, Function1 showDeleteWholeHistoryDialog, Function1 deleteHistoryElement, Function1 navigateToBookInfo, Function1 navigateToReader, int changedFlags, int changedFlags1) {
        this.pullRefreshState = pullRefreshState;
        this.snackbarHostState = snackbarHostState;
        this.history = history;
        this.listState = listState;
        this.showSearch = showSearch;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isEmpty = isEmpty;
        this.canScrollBackList = canScrollBackList;
        this.focusRequester = focusRequester;
        this.searchQuery = searchQuery;
        this.searchVisibility = searchVisibility;
        this.requestFocus = requestFocus;
        this.searchQueryChange = searchQueryChange;
        this.search = search;
        this.showDeleteWholeHistoryDialog = showDeleteWholeHistoryDialog;
        this.deleteHistoryElement = deleteHistoryElement;
        this.navigateToBookInfo = navigateToBookInfo;
        this.navigateToReader = navigateToReader;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Anything other than a Composer here throws ClassCastException and nothing is replayed.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The force bit goes only into the first word. The second word carries the flags for the
        // later parameters.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Example: with 19 parameters, this word's groups map to parameters 11 to 19.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // The composer comes after the nineteen values, then changed and changed1 in that order.
        HistoryScaffoldKt.HistoryScaffold(pullRefreshState, snackbarHostState, history, listState, showSearch, isLoading, isRefreshing, isEmpty, canScrollBackList, focusRequester, searchQuery, searchVisibility, requestFocus, searchQueryChange, search, showDeleteWholeHistoryDialog, deleteHistoryElement, navigateToBookInfo, navigateToReader, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
