/*
 * Replays one of four composables that each take a single Function1, passing the stored content
 * and the Composer from invoke. Kinds 0, 1 and 2 select specific layouts, and any other value
 * selects LibraryLayout. Every branch sets bit 0 on the stored flags before updateChangedFlags and
 * returns Unit.
 */
package app.compose.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.about.AboutBadgesKt;
import ua.calralia.book_story.presentation.browse.BrowseFilterBottomSheetKt;
import ua.calralia.book_story.presentation.library.LibraryLayoutKt;
import ua.calralia.book_story.presentation.start.StartSettingsLayoutKt;

public final class ComposeScreenFunction implements Function2 {
    public final int kind;
    public final Function1 content;
    public final int changed;

    /**
     * changed is the first parameter and kind the second, the reverse of the field order. Because
     * both are int, swapping them compiles and changes the rendered screen.
     */
    public ComposeScreenFunction(int changed, int kind, Function1 content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The incoming Integer is unboxed just above only so that a null or non-Integer argument
        // throws; its value is not passed on.
        switch (this.kind) {
            case 0: {
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                AboutBadgesKt.AboutBadges(this.content, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 1: {
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                BrowseFilterBottomSheetKt.BrowseFilterBottomSheet(this.content, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 2: {
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                StartSettingsLayoutKt.StartSettingsLayout(this.content, composer, changedFlags);

                return Unit.INSTANCE;
            }
        }
        changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        LibraryLayoutKt.LibraryLayout(this.content, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
