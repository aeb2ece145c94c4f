package app.ui.browse;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.browse.BrowseLayout;
import ua.calralia.book_story.presentation.browse.BrowseTopBarKt;

/**
 * Restart lambda for BrowseTopBar: each call re-runs the composable with the arguments captured at
 * construction. Every field must therefore hold the value from the original call.
 */
public final class BrowseTopBarLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final List books;
    public final BrowseLayout layout;
    public final List filters;
    public final boolean showFilters;
    public final boolean showSearch;
    public final boolean showSelect;
    public final int sortOrder;
    public final boolean isSelecting;
    public final String searchQuery;
    public final FocusRequester focusRequester;
    public final Function1 onBack;
    public final Function1 onSearch;
    public final Function1 onSelect;
    public final Function1 onSort;
    public final Function1 onFilter;
    public final Function1 onLayout;
    public final Function1 onClear;
    public final Function1 onTap;

    /**
     * Parameters follow BrowseTopBar's own order, not the field order. The change flags arrive as
     * two ints because this call carries eighteen arguments.
     */
    public BrowseTopBarLambda(List books, BrowseLayout layout, List filters, boolean showFilters, boolean showSearch, boolean showSelect, int sortOrder, boolean isSelecting, String searchQuery, FocusRequester focusRequester, Function1 onBack, Function1 onSearch, Function1 onSelect, Function1 onSort, Function1 onFilter, Function1 onLayout, Function1 onClear, Function1 onTap, int $changed, int $changed1) {
        this.books = books;
        this.layout = layout;
        this.filters = filters;
        this.showFilters = showFilters;
        this.showSearch = showSearch;
        this.showSelect = showSelect;
        this.sortOrder = sortOrder;
        this.isSelecting = isSelecting;
        this.searchQuery = searchQuery;
        this.focusRequester = focusRequester;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.onSort = onSort;
        this.onFilter = onFilter;
        this.onLayout = onLayout;
        this.onClear = onClear;
        this.onTap = onTap;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first flag word gets bit 0 OR-ed in, which marks the restart as forced. The
        // second word goes through updateChangedFlags unchanged otherwise.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags($changed1);
        // Argument order must match BrowseTopBar exactly, with the composer and both flag words
        // last.
        BrowseTopBarKt.BrowseTopBar(books, layout, filters, showFilters, showSearch, showSelect, sortOrder, isSelecting, searchQuery, focusRequester, onBack, onSearch, onSelect, onSort, onFilter, onLayout, onClear, onTap, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
