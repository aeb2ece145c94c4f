/*
 * Captures every value and callback of the browse scaffold and replays them into BrowseScaffold
 * whenever invoke runs with a Composer. The constructor copies each argument once into a final
 * field. Invoke reads the fields back unchanged and only recomputes the four flag words, so every
 * call draws from the same snapshot. Data takes a single path, from the constructor arguments to
 * the fields and then to the scaffold call in the same order.
 */
package app.ui.browse;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import com.google.accompanist.permissions.PermissionState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.browse.BrowseLayout;
import ua.calralia.book_story.presentation.browse.BrowseScaffoldKt;

/**
 * Holds every argument of the browse scaffold so it can be called again on recomposition.
 * gridSize and selectedItemsCount are data passed to the scaffold, while changedBits0 to changedBits3
 * are the four changed-flag words.
 */
public final class ScaffoldContent implements Function2 {
    public final List files;
    public final PullRefreshState pullRefreshState;
    public final PermissionState permissionState;
    public final LazyListState listState;
    public final LazyGridState gridState;
    /**
     * Both the list and grid scroll states are stored next to the layout. This class never chooses
     * between them and always forwards both.
     */
    public final BrowseLayout layout;
    public final int gridSize;
    public final boolean autoGridSize;
    public final List filteredFiles;
    public final List selectedFiles;
    public final boolean canScrollBackward;
    public final boolean isLoading;
    public final boolean isRefreshing;
    /**
     * Nothing here ties this count to selectedFiles. The caller must keep it in line with that
     * list, or the scaffold receives a count that disagrees with it.
     */
    public final int selectedItemsCount;
    /**
     * Stored as given and not derived from selectedFiles or filteredFiles. The caller is
     * responsible for keeping these flags consistent with the lists.
     */
    public final boolean hasSelectedItems;
    public final boolean allSelected;
    public final boolean showSearch;
    public final boolean hasPermission;
    public final boolean showPermissionDialog;
    public final boolean isError;
    /**
     * Forwarded as is, with no null or empty check here.
     */
    public final String query;
    public final FocusRequester focusRequester;
    public final Function1 searchVisibility;
    public final Function1 searchQueryChange;
    public final Function1 search;
    public final Function1 selectFiles;
    public final Function1 clearSelectedFiles;
    public final Function1 showFilterBottomSheet;
    public final Function1 showAddDialog;
    public final Function1 changeLayout;
    public final Function1 selectFile;
    public final Function1 actionPermissionDialog;
    public final Function1 dismissPermissionDialog;
    /**
     * The only zero-argument callback. The other callbacks are Function1 and each takes one value.
     */
    public final Function0 refreshList;
    /**
     * The four words are kept in the order the scaffold takes them, starting with word 0.
     * Reordering these fields or their arguments sends flags to the wrong parameter group.
     */
    public final int changedBits0;
    public final int changedBits1;
    public final int changedBits2;
    public final int changedBits3;

    /**
     * Many parameters share a type, such as the booleans and the Function1 callbacks. A swapped
     * position compiles without error and silently sends a value to the wrong slot.
     */
    public ScaffoldContent(List files, PullRefreshState pullRefreshState, PermissionState permissionState, LazyListState listState, LazyGridState gridState, BrowseLayout layout, int gridSize, boolean autoGridSize, List filteredFiles, List selectedFiles, boolean canScrollBackward, boolean isLoading, boolean isRefreshing, int selectedItemsCount, boolean hasSelectedItems, boolean allSelected, boolean showSearch, boolean hasPermission, boolean showPermissionDialog, boolean isError, String query, FocusRequester focusRequester, Function1 searchVisibility, Function1 searchQueryChange, Function1 search, Function1 selectFiles, Function1 clearSelectedFiles, Function1 showFilterBottomSheet, Function1 showAddDialog, Function1 changeLayout, Function1 selectFile, Function1 actionPermissionDialog, Function1 dismissPermissionDialog, Function0 refreshList, int changedBits0, int changedBits1, int changedBits2, int changedBits3) {
        // Each assignment is one-to-one, with no validation or defaults. The list references are
        // stored, not copied, so later changes to those lists by the caller are seen by the next
        // invoke.
        this.files = files;
        this.pullRefreshState = pullRefreshState;
        this.permissionState = permissionState;
        this.listState = listState;
        this.gridState = gridState;
        this.layout = layout;
        this.gridSize = gridSize;
        this.autoGridSize = autoGridSize;
        this.filteredFiles = filteredFiles;
        this.selectedFiles = selectedFiles;
        this.canScrollBackward = canScrollBackward;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.selectedItemsCount = selectedItemsCount;
        this.hasSelectedItems = hasSelectedItems;
        this.allSelected = allSelected;
        this.showSearch = showSearch;
        this.hasPermission = hasPermission;
        this.showPermissionDialog = showPermissionDialog;
        this.isError = isError;
        this.query = query;
        this.focusRequester = focusRequester;
        this.searchVisibility = searchVisibility;
        this.searchQueryChange = searchQueryChange;
        this.search = search;
        this.selectFiles = selectFiles;
        this.clearSelectedFiles = clearSelectedFiles;
        this.showFilterBottomSheet = showFilterBottomSheet;
        this.showAddDialog = showAddDialog;
        this.changeLayout = changeLayout;
        this.selectFile = selectFile;
        this.actionPermissionDialog = actionPermissionDialog;
        this.dismissPermissionDialog = dismissPermissionDialog;
        this.refreshList = refreshList;
        this.changedBits0 = changedBits0;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
        this.changedBits3 = changedBits3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws if the first argument is not a Composer. The Integer on the next line is
        // checked the same way and then dropped.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first flag word gets its lowest bit set. The other three are passed through
        // updateChangedFlags without it.
        int flags0 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits0 | 1);
        // updateChangedFlags runs on each word separately, so one word's bits never leak into
        // another's.
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits3);
        // The arguments must stay in exactly the order the scaffold declares, with the composer
        // followed by the four flag words in order.
        BrowseScaffoldKt.BrowseScaffold(this.files, this.pullRefreshState, this.permissionState, this.listState, this.gridState, this.layout, this.gridSize, this.autoGridSize, this.filteredFiles, this.selectedFiles, this.canScrollBackward, this.isLoading, this.isRefreshing, this.selectedItemsCount, this.hasSelectedItems, this.allSelected, this.showSearch, this.hasPermission, this.showPermissionDialog, this.isError, this.query, this.focusRequester, this.searchVisibility, this.searchQueryChange, this.search, this.selectFiles, this.clearSelectedFiles, this.showFilterBottomSheet, this.showAddDialog, this.changeLayout, this.selectFile, this.actionPermissionDialog, this.dismissPermissionDialog, this.refreshList, composer, flags0, flags1, flags2, flags3);
        // Always returns Unit.INSTANCE once the scaffold call completes, like the other Function2
        // wrappers in this package.
        return Unit.INSTANCE;
    }
}
