/*
 * Restarts the shared TopAppBar composable with every argument it was first called with: two long
 * color values, a nullable Boolean, an int, the actions list, the content lambda and a title
 * resource id.
 */
package app.compose.topbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.calralia.book_story.presentation.core.components.top_bar.TopAppBarKt;

public final class TopAppBarLambda implements Function2 {
    public final long containerColor;
    public final long contentColor;
    public final Boolean showNavigation;
    public final int changed;
    public final List actions;
    public final Function3 content;
    public final int flags;
    public final int titleResId;

    public TopAppBarLambda(long containerColor, long contentColor, Boolean showNavigation, int changed, List actions, Function3 content, int flags, int titleResId) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.showNavigation = showNavigation;
        this.changed = changed;
        this.actions = actions;
        this.content = content;
        this.flags = flags;
        this.titleResId = titleResId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags field, not the field named changed, is the one given bit 0 and passed through
        // updateChangedFlags; changed goes to TopAppBar as an ordinary fourth argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // titleResId is passed after the composer and flags, matching where TopAppBar takes it.
        TopAppBarKt.TopAppBar(this.containerColor, this.contentColor, this.showNavigation, this.changed, this.actions, this.content, composer, updatedFlags, this.titleResId);
        return Unit.INSTANCE;
    }
}
