/*
 * Replays a bottom-sheet tab row with the selected tab index and selection callback captured at
 * construction. Variant 0 draws the browse filter sheet's tab row; any other value draws the
 * reader settings sheet's. Both receive the stored changed flags, with the force bit set and
 * adjusted by updateChangedFlags, rather than the flags passed into invoke.
 */
package app.ui.browse;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.browse.BrowseFilterBottomSheetTabRowKt;
import ua.calralia.book_story.presentation.reader.ReaderSettingsBottomSheetTabRowKt;

public final class TabRowSheetContent implements Function2 {
    public final int variant;
    public final Function1 onTabSelected;
    /**
     * Forwarded unchanged; no range check is made here.
     */
    public final int selectedTab;
    public final int changedBits;

    public TabRowSheetContent(int selectedTab, Function1 onTabSelected, int changedBits, int variant) {
        this.variant = variant;
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // OR 1 sets the force bit so the replayed tab row recomposes even if its inputs
                // look unchanged.
                int browseFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BrowseFilterBottomSheetTabRowKt.BrowseFilterBottomSheetTabRow(this.selectedTab, this.onTabSelected, composer, browseFlags);
                return Unit.INSTANCE;
            default:
                int readerFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ReaderSettingsBottomSheetTabRowKt.ReaderSettingsBottomSheetTabRow(this.selectedTab, this.onTabSelected, composer, readerFlags);
                return Unit.INSTANCE;
        }
    }
}
