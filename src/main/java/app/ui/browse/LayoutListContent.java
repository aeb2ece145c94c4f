/*
 * Replays one of three composable calls from arguments kept in shared, loosely typed fields. The
 * constructor fixes the variant. The one taking two lists and a BrowseLayout sets 0 and draws
 * BrowseLayout. The one taking a LazyListState sets 1 and draws LazyColumnWithScrollbar. The one
 * taking GridCells and a LazyGridState sets 2 and draws LazyVerticalGridWithScrollbar. Field names
 * fit only some variants; invoke casts each field to the type its constructor stored, so roles
 * must stay consistent.
 */
package app.ui.browse;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import my.nanihadesuka.compose.ScrollbarSettings;

import ua.calralia.book_story.domain.browse.BrowseLayout;
import ua.calralia.book_story.presentation.browse.BrowseLayoutKt;
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbarKt;
import ua.calralia.book_story.presentation.core.components.common.LazyVerticalGridWithScrollbarKt;

public final class LayoutListContent implements Function2 {
    public final int variant;
    /**
     * Primary list in variant 0; the outer Modifier in variants 1 and 2.
     */
    public final Object items;
    /**
     * Second list in variant 0, second Modifier in variant 1, GridCells in variant 2.
     */
    public final Object secondary;
    /**
     * LazyGridState in variants 0 and 2, PaddingValues in variant 1.
     */
    public final Object state;
    /**
     * Holds the BrowseLayout in variant 0; ScrollbarSettings only in variants 1 and 2.
     */
    public final Object scrollbarSettings;
    public final boolean enabled;
    /**
     * LazyListState in variants 0 and 1, PaddingValues in variant 2. The column and grid variants
     * therefore swap the roles of state and paddingOrState.
     */
    public final Object paddingOrState;
    /**
     * First composable lambda in variant 0, passed on as Function2; vertical Arrangement in
     * variants 1 and 2.
     */
    public final Object arrangement;
    /**
     * Second composable lambda in variant 0, passed on as Function3; Function1 content builder in
     * variants 1 and 2.
     */
    public final Function callback;
    /**
     * A plain int argument of BrowseLayout in variant 0; the changed flags that get forced in
     * variants 1 and 2.
     */
    public final int changedBits;
    /**
     * Changed flags in variant 0; in variants 1 and 2 a trailing int passed unchanged after the
     * flags.
     */
    public final int changedMask;

    /**
     * Note the cross mapping: browseLayout goes to scrollbarSettings, lazyListState to
     * paddingOrState, firstContent to arrangement.
     */
    public LayoutListContent(List items, List secondaryItems, BrowseLayout browseLayout, int changedBits, boolean enabled, LazyListState lazyListState, LazyGridState lazyGridState, ComposableLambdaImpl firstContent, ComposableLambdaImpl secondContent, int changedMask) {
        this.variant = 0;
        this.items = items;
        this.secondary = secondaryItems;
        this.scrollbarSettings = browseLayout;
        this.changedBits = changedBits;
        this.enabled = enabled;
        this.paddingOrState = lazyListState;
        this.state = lazyGridState;
        this.arrangement = firstContent;
        this.callback = secondContent;
        this.changedMask = changedMask;
    }

    public LayoutListContent(Modifier modifier, Modifier secondaryModifier, LazyListState lazyListState, ScrollbarSettings scrollbarSettings, boolean enabled, PaddingValues paddingValues, Arrangement.Vertical vertical, Function1 content, int changedBits, int changedMask) {
        this.variant = 1;
        this.items = modifier;
        this.secondary = secondaryModifier;
        this.paddingOrState = lazyListState;
        this.scrollbarSettings = scrollbarSettings;
        this.enabled = enabled;
        this.state = paddingValues;
        this.arrangement = vertical;
        this.callback = content;
        this.changedBits = changedBits;
        this.changedMask = changedMask;
    }

    /**
     * Unlike the column constructor, the grid state goes to state and the padding to
     * paddingOrState.
     */
    public LayoutListContent(Modifier modifier, GridCells gridCells, LazyGridState lazyGridState, ScrollbarSettings scrollbarSettings, boolean enabled, PaddingValues paddingValues, Arrangement.Vertical vertical, Function1 content, int changedBits, int changedMask) {
        this.variant = 2;
        this.items = modifier;
        this.secondary = gridCells;
        this.state = lazyGridState;
        this.scrollbarSettings = scrollbarSettings;
        this.enabled = enabled;
        this.paddingOrState = paddingValues;
        this.arrangement = vertical;
        this.callback = content;
        this.changedBits = changedBits;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Variant 0 forces changedMask and hands changedBits to BrowseLayout as its fourth
                // argument, the reverse of the two scrollbar branches.
                int layoutFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1);
                BrowseLayoutKt.BrowseLayout((List) this.items, (List) this.secondary, (BrowseLayout) this.scrollbarSettings, this.changedBits, this.enabled, (LazyListState) this.paddingOrState, (LazyGridState) this.state, (Function2) (ComposableLambdaImpl) this.arrangement, (Function3) (ComposableLambdaImpl) this.callback, composer, layoutFlags);
                return Unit.INSTANCE;
            case 1:
                Composer columnComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Both scrollbar variants force changedBits with OR 1; changedMask follows the
                // composer flags untouched.
                int columnFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                LazyColumnWithScrollbarKt.LazyColumnWithScrollbar((Modifier) this.items, (Modifier) this.secondary, (LazyListState) this.paddingOrState, (ScrollbarSettings) this.scrollbarSettings, this.enabled, (PaddingValues) this.state, (Arrangement.Vertical) this.arrangement, (Function1) this.callback, columnComposer, columnFlags, this.changedMask);
                return Unit.INSTANCE;
            default:
                Composer gridComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int gridFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                LazyVerticalGridWithScrollbarKt.LazyVerticalGridWithScrollbar((Modifier) this.items, (GridCells) this.secondary, (LazyGridState) this.state, (ScrollbarSettings) this.scrollbarSettings, this.enabled, (PaddingValues) this.paddingOrState, (Arrangement.Vertical) this.arrangement, (Function1) this.callback, gridComposer, gridFlags, this.changedMask);
                return Unit.INSTANCE;
        }
    }
}
