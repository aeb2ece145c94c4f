/*
 * Replays one of two composable calls from arguments captured at construction. The list
 * constructor sets variant 0 and draws BrowseGridLayout; the modifier constructor sets variant 1
 * and draws AnimatedVisibility. The shared fields primary, state, secondary and body change type
 * with the variant, and invoke casts them back, so each must hold what its constructor stored. The
 * two int fields also swap roles between variants.
 */
package app.ui.browse;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.calralia.book_story.presentation.browse.BrowseGridLayoutKt;
import ua.calralia.book_story.presentation.core.components.common.AnimatedVisibilityKt;

public final class GridLayoutContent implements Function2 {
    public final int variant;
    /**
     * List of items in variant 0, Modifier in variant 1.
     */
    public final Object primary;
    public final boolean enabled;
    /**
     * LazyGridState in variant 0, EnterTransition in variant 1.
     */
    public final Object state;
    /**
     * Second composable lambda in variant 0, passed on as Function3; ExitTransition in variant 1.
     */
    public final Object secondary;
    /**
     * Passed as Function2 content in variant 0 and as Function3 content in variant 1.
     */
    public final ComposableLambdaImpl body;
    /**
     * In variant 0 a plain int argument of BrowseGridLayout; in variant 1 the changed flags that
     * get forced.
     */
    public final int changedBits;
    /**
     * In variant 0 the changed flags that get forced; in variant 1 a trailing int handed to
     * AnimatedVisibility unchanged.
     */
    public final int changedMask;

    public GridLayoutContent(List list, int changedBits, boolean enabled, LazyGridState lazyGridState, ComposableLambdaImpl body, ComposableLambdaImpl secondaryBody, int changedMask) {
        this.variant = 0;
        this.primary = list;
        this.changedBits = changedBits;
        this.enabled = enabled;
        this.state = lazyGridState;
        this.body = body;
        this.secondary = secondaryBody;
        this.changedMask = changedMask;
    }

    public GridLayoutContent(Modifier modifier, boolean enabled, EnterTransition enterTransition, ExitTransition exitTransition, ComposableLambdaImpl body, int changedBits, int changedMask) {
        this.variant = 1;
        this.primary = modifier;
        this.enabled = enabled;
        this.state = enterTransition;
        this.secondary = exitTransition;
        this.body = body;
        this.changedBits = changedBits;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.variant) {
            case 0:
                // Here changedMask carries the flags and changedBits goes through as an ordinary
                // argument, the reverse of the other branch.
                int gridFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1);
                BrowseGridLayoutKt.BrowseGridLayout((List) this.primary, this.changedBits, this.enabled, (LazyGridState) this.state, (Function2) this.body, (Function3) (ComposableLambdaImpl) this.secondary, composer, gridFlags);
                return Unit.INSTANCE;
            default:
                // OR 1 sets the force bit on changedBits; changedMask follows the flags as given.
                int visibilityFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AnimatedVisibilityKt.AnimatedVisibility((Modifier) this.primary, this.enabled, (EnterTransition) this.state, (ExitTransition) this.secondary, (Function3) this.body, composer, visibilityFlags, this.changedMask);
                return Unit.INSTANCE;
        }
    }
}
