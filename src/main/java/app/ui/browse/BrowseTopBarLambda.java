/*
 * Captures every argument of one BrowseTopBar call, along with its two change-flag words, so
 * Compose can run the same top bar again through invoke(composer, changed). The constructor only
 * stores values. invoke hands them back in the same order, adds the composer it receives and
 * recomputes both flag words before the call. No field is reassigned after construction, so each
 * run redraws from the same snapshot of files, selection, search state and callbacks.
 */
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

public final class BrowseTopBarLambda implements Function2 {
    /**
     * First flag word. invoke sets its lowest bit and runs it through updateChangedFlags before
     * passing it on.
     */
    public final int $changed;
    /**
     * Second flag word. Unlike $changed, it goes through updateChangedFlags without having its low
     * bit set.
     */
    public final int $changed1;
    public final List files;
    public final BrowseLayout layout;
    public final List selectedFiles;
    public final boolean canScrollBackward;
    public final boolean showSearch;
    public final boolean hasSelectedItems;
    public final int selectedItemsCount;
    public final boolean isLoading;
    public final String searchQuery;
    public final FocusRequester focusRequester;
    public final Function1 searchVisibility;
    public final Function1 searchQueryChange;
    public final Function1 search;
    public final Function1 selectFiles;
    public final Function1 clearSelectedFiles;
    public final Function1 showFilterBottomSheet;
    public final Function1 showAddDialog;
    public final Function1 changeLayout;

    public BrowseTopBarLambda(List files, BrowseLayout layout, List selectedFiles, boolean canScrollBackward, boolean showSearch, boolean hasSelectedItems, int selectedItemsCount, boolean isLoading, String searchQuery, FocusRequester focusRequester, Function1 searchVisibility, Function1 searchQueryChange, Function1 search, Function1 selectFiles, Function1 clearSelectedFiles, Function1 showFilterBottomSheet, Function1 showAddDialog, Function1 changeLayout, int $changed, int $changed1) {
        this.files = files;
        this.layout = layout;
        this.selectedFiles = selectedFiles;
        this.canScrollBackward = canScrollBackward;
        this.showSearch = showSearch;
        this.hasSelectedItems = hasSelectedItems;
        this.selectedItemsCount = selectedItemsCount;
        this.isLoading = isLoading;
        this.searchQuery = searchQuery;
        this.focusRequester = focusRequester;
        this.searchVisibility = searchVisibility;
        this.searchQueryChange = searchQueryChange;
        this.search = search;
        this.selectFiles = selectFiles;
        this.clearSelectedFiles = clearSelectedFiles;
        this.showFilterBottomSheet = showFilterBottomSheet;
        this.showAddDialog = showAddDialog;
        this.changeLayout = changeLayout;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming changed argument is only unboxed, and the flags forwarded below come from
        // the stored fields instead. An argument that is not an Integer fails the cast here.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags($changed1);
        // The eighteen stored values follow the constructor's order, then come the composer and
        // the two recomputed flag words. A reorder here would hand values to the wrong
        // BrowseTopBar parameters.
        BrowseTopBarKt.BrowseTopBar(files, layout, selectedFiles, canScrollBackward, showSearch, hasSelectedItems, selectedItemsCount, isLoading, searchQuery, focusRequester, searchVisibility, searchQueryChange, search, selectFiles, clearSelectedFiles, showFilterBottomSheet, showAddDialog, changeLayout, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
