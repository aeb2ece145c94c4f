/*
 * Stores the nine arguments of a LibraryPager call so Compose can run it again. invoke recovers
 * the Composer, adds the force bit to the only change word, normalises it with updateChangedFlags
 * and forwards the fields in stored order. The fields are final, so each rerun passes the
 * references given at construction.
 */
package library;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.library.LibraryPagerKt;

/**
 * Restart lambda that calls the library pager again with its captured arguments.
 */
public final class LibraryPagerLambda implements Function2 {
    public final PagerState pagerState;
    public final List categories;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean hasSelectedItems;
    public final Function1 selectBook;
    public final Function0 navigateToBrowse;
    public final Function1 navigateToBookInfo;
    public final Function1 navigateToReader;
    /**
     * Nine value parameters fit in one int of change bits, so no second word is kept here, unlike
     * LibraryTopBarLambda.
     */
    public final int changed;

    /**
     * Values go back in the order LibraryPager declares its parameters. isLoading, isRefreshing and hasSelectedItems
     * are all booleans, and selectBook, navigateToBookInfo and navigateToReader are all Function1, so a swap still compiles.
     */
    public LibraryPagerLambda(PagerState pagerState, List categories, boolean isLoading, boolean isRefreshing, boolean hasSelectedItems, Function1 selectBook, Function0 navigateToBrowse, Function1 navigateToBookInfo, Function1 navigateToReader, int changed) {
        this.pagerState = pagerState;
        this.categories = categories;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.hasSelectedItems = hasSelectedItems;
        this.selectBook = selectBook;
        this.navigateToBrowse = navigateToBrowse;
        this.navigateToBookInfo = navigateToBookInfo;
        this.navigateToReader = navigateToReader;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // The casts require a Composer and an Integer; anything else throws ClassCastException,
        // and null in the second slot throws NullPointerException.
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // OR-ing 1 sets bit 0 before normalising, so the pager is recomposed even if none of its
        // nine arguments changed.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LibraryPagerKt.LibraryPager(this.pagerState, this.categories, this.isLoading, this.isRefreshing, this.hasSelectedItems, this.selectBook, this.navigateToBrowse, this.navigateToBookInfo, this.navigateToReader, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
