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

    public final boolean isSearchVisible;
    public final boolean isSelecting;
    public final boolean isSearching;
    public final boolean isEnabled;
    public final boolean showBack;
    public final FocusRequester focusRequester;
    public final String query;
    public final Function1 onQueryChange;
    public final Function1 onBack;
    public final Function1 onSearch;
    public final Function1 onSelectAll;
    public final Function1 onMore;
    public final int changedFlags;
    public final int changedFlags1;

    public HistoryTopBarFunction(boolean isSearchVisible, boolean isSelecting, boolean isSearching, boolean isEnabled, boolean showBack, FocusRequester focusRequester, String query, Function1 onQueryChange, Function1 onBack, Function1 onSearch, Function1 onSelectAll, Function1 onMore, int changedFlags, int changedFlags1) {
        this.isSearchVisible = isSearchVisible;
        this.isSelecting = isSelecting;
        this.isSearching = isSearching;
        this.isEnabled = isEnabled;
        this.showBack = showBack;
        this.focusRequester = focusRequester;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.onSelectAll = onSelectAll;
        this.onMore = onMore;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first word gets bit 0. One force bit applies to the whole call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        HistoryTopBarKt.HistoryTopBar(isSearchVisible, isSelecting, isSearching, isEnabled, showBack, focusRequester, query, onQueryChange, onBack, onSearch, onSelectAll, onMore, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
