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
 * changedBits and filterFlags are data passed to the scaffold, while changedBits0 to changedBits3
 * are the four changed-flag words.
 */
public final class ScaffoldContent implements Function2 {
    public final List files;
    public final PullRefreshState pullRefreshState;
    public final PermissionState permissionState;
    public final LazyListState listState;
    public final LazyGridState gridState;
    public final BrowseLayout layout;
    public final int changedBits;
    public final boolean loading;
    public final List selectedFiles;
    public final List folders;
    public final boolean canSelect;
    public final boolean showHidden;
    public final boolean hasPermission;
    public final int filterFlags;
    public final boolean showFilters;
    public final boolean isSearching;
    public final boolean isSelectionMode;
    public final boolean showDialog;
    public final boolean showSheet;
    public final boolean showSnackbar;
    public final String query;
    public final FocusRequester focusRequester;
    public final Function1 onSearchChanged;
    public final Function1 onSortChanged;
    public final Function1 onLayoutChanged;
    public final Function1 onFileClick;
    public final Function1 onFileLongClick;
    public final Function1 onFolderClick;
    public final Function1 onSelectAll;
    public final Function1 onDeleteClick;
    public final Function1 onFilterClick;
    public final Function1 onRefresh;
    public final Function1 onDismiss;
    public final Function0 onBack;
    public final int changedBits0;
    public final int changedBits1;
    public final int changedBits2;
    public final int changedBits3;

    /**
     * Many parameters share a type, such as the booleans and the Function1 callbacks. A swapped
     * position compiles without error and silently sends a value to the wrong slot.
     */
    public ScaffoldContent(List files, PullRefreshState pullRefreshState, PermissionState permissionState, LazyListState listState, LazyGridState gridState, BrowseLayout layout, int changedBits, boolean loading, List selectedFiles, List folders, boolean canSelect, boolean showHidden, boolean hasPermission, int filterFlags, boolean showFilters, boolean isSearching, boolean isSelectionMode, boolean showDialog, boolean showSheet, boolean showSnackbar, String query, FocusRequester focusRequester, Function1 onSearchChanged, Function1 onSortChanged, Function1 onLayoutChanged, Function1 onFileClick, Function1 onFileLongClick, Function1 onFolderClick, Function1 onSelectAll, Function1 onDeleteClick, Function1 onFilterClick, Function1 onRefresh, Function1 onDismiss, Function0 onBack, int changedBits0, int changedBits1, int changedBits2, int changedBits3) {
        this.files = files;
        this.pullRefreshState = pullRefreshState;
        this.permissionState = permissionState;
        this.listState = listState;
        this.gridState = gridState;
        this.layout = layout;
        this.changedBits = changedBits;
        this.loading = loading;
        this.selectedFiles = selectedFiles;
        this.folders = folders;
        this.canSelect = canSelect;
        this.showHidden = showHidden;
        this.hasPermission = hasPermission;
        this.filterFlags = filterFlags;
        this.showFilters = showFilters;
        this.isSearching = isSearching;
        this.isSelectionMode = isSelectionMode;
        this.showDialog = showDialog;
        this.showSheet = showSheet;
        this.showSnackbar = showSnackbar;
        this.query = query;
        this.focusRequester = focusRequester;
        this.onSearchChanged = onSearchChanged;
        this.onSortChanged = onSortChanged;
        this.onLayoutChanged = onLayoutChanged;
        this.onFileClick = onFileClick;
        this.onFileLongClick = onFileLongClick;
        this.onFolderClick = onFolderClick;
        this.onSelectAll = onSelectAll;
        this.onDeleteClick = onDeleteClick;
        this.onFilterClick = onFilterClick;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.changedBits0 = changedBits0;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
        this.changedBits3 = changedBits3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first flag word gets its lowest bit set. The other three are passed through
        // updateChangedFlags without it.
        int flags0 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits0 | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits3);
        // The arguments must stay in exactly the order the scaffold declares, with the composer
        // followed by the four flag words in order.
        BrowseScaffoldKt.BrowseScaffold(this.files, this.pullRefreshState, this.permissionState, this.listState, this.gridState, this.layout, this.changedBits, this.loading, this.selectedFiles, this.folders, this.canSelect, this.showHidden, this.hasPermission, this.filterFlags, this.showFilters, this.isSearching, this.isSelectionMode, this.showDialog, this.showSheet, this.showSnackbar, this.query, this.focusRequester, this.onSearchChanged, this.onSortChanged, this.onLayoutChanged, this.onFileClick, this.onFileLongClick, this.onFolderClick, this.onSelectAll, this.onDeleteClick, this.onFilterClick, this.onRefresh, this.onDismiss, this.onBack, composer, flags0, flags1, flags2, flags3);
        return Unit.INSTANCE;
    }
}
