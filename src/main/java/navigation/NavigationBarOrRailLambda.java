/*
 * Recomposes either the navigation bar or the navigation rail with the same stored item list and
 * changed mask. The kind chosen at construction selects the target on every invoke, and both
 * targets take only the list, the Composer and the mask.
 */
package navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.core.components.navigation_bar.NavigationBarKt;
import ua.calralia.book_story.presentation.core.components.navigation_rail.NavigationRailKt;

// Restart lambda: kind 0 recomposes the navigation bar, any other kind the navigation rail.
public final class NavigationBarOrRailLambda implements Function2 {
    public final int kind;
    public final List items;
    public final int changedFlags;

    /**
     * kind is the last parameter; 0 yields the bar and any other value the rail.
     */
    public NavigationBarOrRailLambda(List items, int changedFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Bit 0 is set before normalizing, so a stored 2 is passed to updateChangedFlags
                // as 3.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NavigationBarKt.NavigationBar(items, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                NavigationRailKt.NavigationRail(items, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
