/*
 * Holds the seventeen arguments of one LibraryTopBar call with its two change words, and replays
 * the call when the Compose runtime invokes it with a Composer. invoke normalises both words
 * through updateChangedFlags, forcing only the first. It then forwards every field in stored order
 * together with the composer. All fields are final and set once in the constructor.
 */
package library;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.library.LibraryTopBarKt;

/**
 * Restart lambda that calls the library top bar again with its captured arguments.
 */
public final class LibraryTopBarLambda implements Function2 {
    public final int selectedItemsCount;
    public final boolean hasSelectedItems;
    public final boolean showSearch;
    public final String searchQuery;
    public final int bookCount;
    public final FocusRequester focusRequester;
    public final PagerState pagerState;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final List categories;
    public final Function1 searchVisibility;
    public final Function1 requestFocus;
    public final Function1 searchQueryChange;
    public final Function1 search;
    public final Function1 clearSelectedBooks;
    public final Function1 showMoveDialog;
    public final Function1 showDeleteDialog;
    public final int changed;
    /**
     * Seventeen value parameters exceed the ten that one int of change bits covers, so two words
     * are kept: changed for selectedItemsCount through categories, and changed1 for the seven
     * callbacks searchVisibility through showDeleteDialog.
     */
    public final int changed1;

    /**
     * Arguments follow LibraryTopBar's order. The seven Function1 callbacks run back to back and
     * the four booleans come in two adjacent pairs, so a swapped pair still compiles.
     */
    public LibraryTopBarLambda(int selectedItemsCount, boolean hasSelectedItems, boolean showSearch, String searchQuery, int bookCount, FocusRequester focusRequester, PagerState pagerState, boolean isLoading, boolean isRefreshing, List categories, Function1 searchVisibility, Function1 requestFocus, Function1 searchQueryChange, Function1 search, Function1 clearSelectedBooks, Function1 showMoveDialog, Function1 showDeleteDialog, int changed, int changed1) {
        this.selectedItemsCount = selectedItemsCount;
        this.hasSelectedItems = hasSelectedItems;
        this.showSearch = showSearch;
        this.searchQuery = searchQuery;
        this.bookCount = bookCount;
        this.focusRequester = focusRequester;
        this.pagerState = pagerState;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.categories = categories;
        this.searchVisibility = searchVisibility;
        this.requestFocus = requestFocus;
        this.searchQueryChange = searchQueryChange;
        this.search = search;
        this.clearSelectedBooks = clearSelectedBooks;
        this.showMoveDialog = showMoveDialog;
        this.showDeleteDialog = showDeleteDialog;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // A non-Composer first argument or a non-Integer second throws ClassCastException; a null
        // second argument throws NullPointerException on unboxing.
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 is normalised without OR-ing 1, since bit 0 of the first word alone carries the
        // force request.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        LibraryTopBarKt.LibraryTopBar(this.selectedItemsCount, this.hasSelectedItems, this.showSearch, this.searchQuery, this.bookCount, this.focusRequester, this.pagerState, this.isLoading, this.isRefreshing, this.categories, this.searchVisibility, this.requestFocus, this.searchQueryChange, this.search, this.clearSelectedBooks, this.showMoveDialog, this.showDeleteDialog, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
