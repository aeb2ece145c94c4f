/*
 * Replays a labelled, selectable composable with a click handler. Variant 0 draws
 * BrowseLayoutHeader; any other value draws BrowseFilterOption. Both receive the same label,
 * selected flag and onClick. The stored changed flags replace the flags Compose passes to invoke;
 * they have the lowest (force) bit set and are adjusted by updateChangedFlags.
 */
package app.ui.browse;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.browse.BrowseLayoutHeaderKt;
import ua.calralia.book_story.presentation.settings.browse.filter.components.BrowseFilterOptionKt;

public final class HeaderOptionContent implements Function2 {
    public final int variant;
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    /**
     * Changed flags of the captured call, reused on every invoke regardless of the changedArg
     * supplied.
     */
    public final int changedBits;

    public HeaderOptionContent(String label, boolean selected, Function0 onClick, int changedBits, int variant) {
        this.variant = variant;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only variant 0 selects the header; 1 or any other value selects the filter option.
        switch (this.variant) {
            case 0:
                int headerFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BrowseLayoutHeaderKt.BrowseLayoutHeader(this.label, this.selected, this.onClick, composer, headerFlags);
                return Unit.INSTANCE;
            default:
                int optionFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BrowseFilterOptionKt.BrowseFilterOption(this.label, this.selected, this.onClick, composer, optionFlags);
                return Unit.INSTANCE;
        }
    }
}
