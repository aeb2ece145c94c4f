/*
 * Captures the arguments of one LibraryScaffold call so that the call can be repeated on a
 * restart. The constructor stores each argument in a final field. invoke takes the Composer it is
 * given and passes the fields back by position, followed by that composer and three change words
 * produced by updateChangedFlags. The fields are set once and never change, so every restart sees
 * the same captured values.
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

import ua.calralia.book_story.presentation.library.LibraryScaffoldKt;

/**
 * Restart lambda that calls the library scaffold again with its captured arguments.
 */
public final class LibraryScaffoldLambda implements Function2 {
    /**
     * Field order follows LibraryScaffold's parameter order. The same order is repeated in the
     * constructor and in invoke, so a new parameter must be added in all three places at the same
     * position.
     */
    public final int selectedItemsCount;
    public final boolean hasSelectedItems;
    public final boolean showSearch;
    public final String searchQuery;
    public final int bookCount;
    public final FocusRequester focusRequester;
    public final PagerState pagerState;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final PullRefreshState pullRefreshState;
    public final List categories;
    public final Function1 searchVisibility;
    public final Function1 requestFocus;
    public final Function1 searchQueryChange;
    public final Function1 search;
    public final Function1 clearSelectedBooks;
    public final Function1 showMoveDialog;
    public final Function1 showDeleteDialog;
    public final Function1 selectBook;
    public final Function0 navigateToBrowse;
    public final Function1 navigateToBookInfo;
    public final Function1 navigateToReader;
    /**
     * The three change words correspond to the three ints that LibraryScaffold takes after the
     * composer.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Arguments are passed back by position. With ten Function1 values and four booleans among
     * them, reordering any of them still compiles but delivers values to the wrong parameters.
     */
    public LibraryScaffoldLambda(int selectedItemsCount, boolean hasSelectedItems, boolean showSearch, String searchQuery, int bookCount, FocusRequester focusRequester, PagerState pagerState, boolean isLoading, boolean isRefreshing, PullRefreshState pullRefreshState, List categories, Function1 searchVisibility, Function1 requestFocus, Function1 searchQueryChange, Function1 search, Function1 clearSelectedBooks, Function1 showMoveDialog, Function1 showDeleteDialog, Function1 selectBook, Function0 navigateToBrowse, Function1 navigateToBookInfo, Function1 navigateToReader, int changed, int changed1, int changed2) {
        // Arguments are stored exactly as given, with no null checks, so a null passed here
        // reaches LibraryScaffold unchanged on each restart.
        this.selectedItemsCount = selectedItemsCount;
        this.hasSelectedItems = hasSelectedItems;
        this.showSearch = showSearch;
        this.searchQuery = searchQuery;
        this.bookCount = bookCount;
        this.focusRequester = focusRequester;
        this.pagerState = pagerState;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.pullRefreshState = pullRefreshState;
        this.categories = categories;
        this.searchVisibility = searchVisibility;
        this.requestFocus = requestFocus;
        this.searchQueryChange = searchQueryChange;
        this.search = search;
        this.clearSelectedBooks = clearSelectedBooks;
        this.showMoveDialog = showMoveDialog;
        this.showDeleteDialog = showDeleteDialog;
        this.selectBook = selectBook;
        this.navigateToBrowse = navigateToBrowse;
        this.navigateToBookInfo = navigateToBookInfo;
        this.navigateToReader = navigateToReader;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * Every call repeats the full LibraryScaffold call with identical captured values; only the
     * composer differs between restarts.
     */
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // The first argument must be a Composer, or the cast throws ClassCastException. The second
        // is unboxed but its value is never read, and a null there would throw
        // NullPointerException.
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // The lowest bit goes only on changed, the first change word. changed1 and changed2 pass
        // through updateChangedFlags as captured.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // For contrast with the line above, changed | 1 turns 6 into 7 and leaves 7 as 7, while
        // changed1 keeps whatever low bit it was captured with.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // navigateToBrowse is the only Function0 here and sits between selectBook and navigateToBookInfo.
        LibraryScaffoldKt.LibraryScaffold(this.selectedItemsCount, this.hasSelectedItems, this.showSearch, this.searchQuery, this.bookCount, this.focusRequester, this.pagerState, this.isLoading, this.isRefreshing, this.pullRefreshState, this.categories, this.searchVisibility, this.requestFocus, this.searchQueryChange, this.search, this.clearSelectedBooks, this.showMoveDialog, this.showDeleteDialog, this.selectBook, this.navigateToBrowse, this.navigateToBookInfo, this.navigateToReader, composer, updatedChanged, updatedChanged1, updatedChanged2);
        // The result is Unit.INSTANCE regardless of the scaffold call, so Function2 callers always
        // get a non-null Object back.
        return Unit.INSTANCE;
    }
}
