/*
 * Holds one HistoryTopBar call's search and loading flags, focus requester, query text, callbacks
 * and two changed words. invoke casts the first argument to a Composer, rebuilds both words and
 * calls HistoryTopBar with the stored values in order, returning Unit.
 */
package app.ui.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.history.HistoryTopBarKt;

/**
 * Restart lambda that replays HistoryTopBar. Its twelve parameters exceed the ten that fit in one
 * changed word, so a second flags value holds the last two.
 */
public final class HistoryTopBarFunction implements Function2 {

    public final boolean showSearch;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean isEmpty;
    public final boolean canScrollBackList;
    public final FocusRequester focusRequester;
    public final String query;
    public final Function1 searchVisibility;
    public final Function1 requestFocus;
    public final Function1 searchQueryChange;
    public final Function1 search;
    public final Function1 showDeleteWholeHistoryDialog;
    /**
     * First word, covering showSearch through searchQueryChange, the first ten parameters.
     */
    public final int changedFlags;
    /**
     * Second word, covering only search and showDeleteWholeHistoryDialog.
     */
    public final int changedFlags1;

    /**
     * Five Function1 parameters share a raw type, so keep this order aligned with the fields and
     * the call.
     */
    public HistoryTopBarFunction(boolean showSearch, boolean isLoading, boolean isRefreshing, boolean isEmpty, boolean canScrollBackList, FocusRequester focusRequester, String query, Function1 searchVisibility, Function1 requestFocus, Function1 searchQueryChange, Function1 search, Function1 showDeleteWholeHistoryDialog, int changedFlags, int changedFlags1) {
        this.showSearch = showSearch;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isEmpty = isEmpty;
        this.canScrollBackList = canScrollBackList;
        this.focusRequester = focusRequester;
        this.query = query;
        this.searchVisibility = searchVisibility;
        this.requestFocus = requestFocus;
        this.searchQueryChange = searchQueryChange;
        this.search = search;
        this.showDeleteWholeHistoryDialog = showDeleteWholeHistoryDialog;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first word gets bit 0. One force bit applies to the whole call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // changedFlags1 is passed through updateChangedFlags as stored, without bit 0.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // changed and changed1 follow the composer in word order. Swapping them misassigns the
        // flags.
        HistoryTopBarKt.HistoryTopBar(showSearch, isLoading, isRefreshing, isEmpty, canScrollBackList, focusRequester, query, searchVisibility, requestFocus, searchQueryChange, search, showDeleteWholeHistoryDialog, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
