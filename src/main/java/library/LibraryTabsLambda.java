package library;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.library.LibraryTabsKt;

/**
 * Restart lambda that calls the library tabs again with their captured arguments.
 */
public final class LibraryTabsLambda implements Function2 {
    public final List categories;
    public final PagerState pagerState;
    public final long containerColor;
    public final int changed;

    /**
     * containerColor is a long passed through to LibraryTabs unchanged. categories and pagerState go back in the same
     * order.
     */
    public LibraryTabsLambda(List categories, PagerState pagerState, long containerColor, int changed) {
        this.categories = categories;
        this.pagerState = pagerState;
        this.containerColor = containerColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // The lowest bit is set on the single captured change word.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LibraryTabsKt.LibraryTabs(this.categories, this.pagerState, this.containerColor, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
