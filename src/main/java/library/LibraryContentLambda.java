/*
 * Keeps every argument of one LibraryContent call, plus three change words, so the Compose runtime
 * can repeat that call with the same values when its scope has to be recomposed. invoke takes the
 * Composer from its first argument and runs each change word through updateChangedFlags. It then
 * passes all captured values back to LibraryContent in the order they were stored. All fields are
 * final, so every repeat sees the references given at construction.
 */
package library;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.library.LibraryContentKt;

/**
 * Restart lambda that calls the library content again with its captured arguments.
 */
public final class LibraryContentLambda implements Function2 {
    public final List selectedBooks;
    public final int selectedItemsCount;
    public final boolean hasSelectedItems;
    public final boolean showSearch;
    public final String searchQuery;
    public final int bookCount;
    public final FocusRequester focusRequester;
    public final PagerState pagerState;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean doublePressExit;
    public final List categories;
    public final PullRefreshState pullRefreshState;
    public final String dialog;
    public final Function1 searchVisibility;
    public final Function1 requestFocus;
    public final Function1 searchQueryChange;
    public final Function1 search;
    public final Function1 clearSelectedBooks;
    public final Function1 showMoveDialog;
    public final Function1 showDeleteDialog;
    public final Function1 selectBook;
    public final Function1 actionMoveDialog;
    public final Function1 actionDeleteDialog;
    public final Function1 dismissDialog;
    public final Function0 navigateToBrowse;
    public final Function1 navigateToBookInfo;
    public final Function1 navigateToReader;
    /**
     * LibraryContent has 28 value parameters, and Compose packs change bits for ten parameters per
     * int, so ceil(28 / 10) = 3 words are needed. changed covers selectedBooks through
     * isRefreshing, changed1 covers doublePressExit through showMoveDialog, and changed2 covers
     * the last eight, showDeleteDialog through navigateToReader.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Parameter order matches LibraryContent's own list. With five booleans, two ints and thirteen
     * Function1 callbacks, many neighbours share a type, so a transposed pair compiles and only
     * misbehaves at runtime.
     */
    public LibraryContentLambda(List selectedBooks, int selectedItemsCount, boolean hasSelectedItems, boolean showSearch, String searchQuery, int bookCount, FocusRequester focusRequester, PagerState pagerState, boolean isLoading, boolean isRefreshing, boolean doublePressExit, List categories, PullRefreshState pullRefreshState, String dialog, Function1 searchVisibility, Function1 requestFocus, Function1 searchQueryChange, Function1 search, Function1 clearSelectedBooks, Function1 showMoveDialog, Function1 showDeleteDialog, Function1 selectBook, Function1 actionMoveDialog, Function1 actionDeleteDialog, Function1 dismissDialog, Function0 navigateToBrowse, Function1 navigateToBookInfo, Function1 navigateToReader, int changed, int changed1, int changed2) {
        this.selectedBooks = selectedBooks;
        this.selectedItemsCount = selectedItemsCount;
        this.hasSelectedItems = hasSelectedItems;
        this.showSearch = showSearch;
        this.searchQuery = searchQuery;
        this.bookCount = bookCount;
        this.focusRequester = focusRequester;
        this.pagerState = pagerState;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.doublePressExit = doublePressExit;
        this.categories = categories;
        this.pullRefreshState = pullRefreshState;
        this.dialog = dialog;
        this.searchVisibility = searchVisibility;
        this.requestFocus = requestFocus;
        this.searchQueryChange = searchQueryChange;
        this.search = search;
        this.clearSelectedBooks = clearSelectedBooks;
        this.showMoveDialog = showMoveDialog;
        this.showDeleteDialog = showDeleteDialog;
        this.selectBook = selectBook;
        this.actionMoveDialog = actionMoveDialog;
        this.actionDeleteDialog = actionDeleteDialog;
        this.dismissDialog = dismissDialog;
        this.navigateToBrowse = navigateToBrowse;
        this.navigateToBookInfo = navigateToBookInfo;
        this.navigateToReader = navigateToReader;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // The runtime must pass a Composer and an Integer: any other type makes the casts throw
        // ClassCastException, and a null second argument throws NullPointerException when unboxed.
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // Only the first word has bit 0 OR-ed in, the bit Compose treats as forcing the call to
        // run even when no argument changed; changed1 and changed2 carry no such bit and are only
        // normalised.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // navigateToBrowse is the only Function0 here and sits between dismissDialog and navigateToBookInfo.
        LibraryContentKt.LibraryContent(this.selectedBooks, this.selectedItemsCount, this.hasSelectedItems, this.showSearch, this.searchQuery, this.bookCount, this.focusRequester, this.pagerState, this.isLoading, this.isRefreshing, this.doublePressExit, this.categories, this.pullRefreshState, this.dialog, this.searchVisibility, this.requestFocus, this.searchQueryChange, this.search, this.clearSelectedBooks, this.showMoveDialog, this.showDeleteDialog, this.selectBook, this.actionMoveDialog, this.actionDeleteDialog, this.dismissDialog, this.navigateToBrowse, this.navigateToBookInfo, this.navigateToReader, composer, updatedChanged, updatedChanged1, updatedChanged2);
        // Unit.INSTANCE fills Function2's Object return; the work of the call lands in the
        // composer passed in.
        return Unit.INSTANCE;
    }
}
