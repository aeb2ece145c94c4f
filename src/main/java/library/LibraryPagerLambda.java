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
    public final PagerState green;
    public final List red;
    public final boolean blue;
    public final boolean teal;
    public final boolean darkGray;
    public final Function1 purple;
    public final Function0 lime;
    public final Function1 pink;
    public final Function1 brown;
    public final int changed;

    /**
     * Values go back in the order LibraryPager declares its parameters. blue, teal and darkGray
     * are all booleans, and purple, pink and brown are all Function1, so a swap still compiles.
     */
    public LibraryPagerLambda(PagerState green, List red, boolean blue, boolean teal, boolean darkGray, Function1 purple, Function0 lime, Function1 pink, Function1 brown, int changed) {
        this.green = green;
        this.red = red;
        this.blue = blue;
        this.teal = teal;
        this.darkGray = darkGray;
        this.purple = purple;
        this.lime = lime;
        this.pink = pink;
        this.brown = brown;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // The lowest bit is set on the captured change word before the restart call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LibraryPagerKt.LibraryPager(this.green, this.red, this.blue, this.teal, this.darkGray, this.purple, this.lime, this.pink, this.brown, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
