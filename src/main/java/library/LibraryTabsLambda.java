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
    public final List green;
    public final PagerState red;
    public final long blue;
    public final int changed;

    /**
     * blue is a long passed through to LibraryTabs unchanged. green and red go back in the same
     * order.
     */
    public LibraryTabsLambda(List green, PagerState red, long blue, int changed) {
        this.green = green;
        this.red = red;
        this.blue = blue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // The lowest bit is set on the single captured change word.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LibraryTabsKt.LibraryTabs(this.green, this.red, this.blue, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
