/*
 * Restarts one of five settings or help layouts with stored padding and list state: mode 0 calls
 * HelpLayout, 1 AppearanceSettingsLayout, 2 BrowseSettingsLayout, 3 GeneralSettingsLayout, and any
 * other value ReaderSettingsLayout. The three-argument constructor always yields mode 0, while the
 * four-argument one takes the mode from its caller, so the choice of constructor decides which
 * layouts can run.
 */
package app.compose.screens;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.help.HelpLayoutKt;
import ua.calralia.book_story.presentation.settings.appearance.AppearanceSettingsLayoutKt;
import ua.calralia.book_story.presentation.settings.browse.BrowseSettingsLayoutKt;
import ua.calralia.book_story.presentation.settings.general.GeneralSettingsLayoutKt;
import ua.calralia.book_story.presentation.settings.reader.ReaderSettingsLayoutKt;

public final class SettingsLayoutLambda implements Function2 {
    public final PaddingValues contentPadding;
    public final int changed;
    public final LazyListState listState;
    /**
     * Selects the layout in invoke; being final, it keeps one instance on the same layout for its
     * whole life.
     */
    public final int mode;

    /**
     * Padding comes before list state here and the mode is fixed at 0, so instances built this way
     * only render HelpLayout.
     */
    public SettingsLayoutLambda(PaddingValues contentPadding, LazyListState listState, int changed) {
        this.mode = 0;
        this.contentPadding = contentPadding;
        this.listState = listState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same flag handling as the other branches, done inline: bit 0 is set before
                // updateChangedFlags, so a stored 0 goes in as 1.
                HelpLayoutKt.HelpLayout(this.contentPadding, this.listState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // In every branch the Integer argument is unboxed, throwing on null, and otherwise
                // ignored.
                Composer appearanceComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int appearanceFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // All five layouts take padding and list state, the composer and the flags. That
                // order differs from both constructors.
                AppearanceSettingsLayoutKt.AppearanceSettingsLayout(this.contentPadding, this.listState, appearanceComposer, appearanceFlags);
                return Unit.INSTANCE;
            case 2:
                Composer browseComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int browseFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BrowseSettingsLayoutKt.BrowseSettingsLayout(this.contentPadding, this.listState, browseComposer, browseFlags);
                return Unit.INSTANCE;
            case 3:
                Composer generalComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int generalFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GeneralSettingsLayoutKt.GeneralSettingsLayout(this.contentPadding, this.listState, generalComposer, generalFlags);
                return Unit.INSTANCE;
            // Any mode above 3 or below 0 lands here and renders ReaderSettingsLayout.
            default:
                Composer readerComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int readerFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReaderSettingsLayoutKt.ReaderSettingsLayout(this.contentPadding, this.listState, readerComposer, readerFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * List state comes first here and the mode is taken as given; 1 to 3 pick the appearance,
     * browse and general layouts.
     */
    public SettingsLayoutLambda(LazyListState listState, PaddingValues contentPadding, int changed, int mode) {
        this.mode = mode;
        this.listState = listState;
        this.contentPadding = contentPadding;
        this.changed = changed;
    }
}
