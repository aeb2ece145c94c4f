/*
 * Replays one of eight top bars with a captured scroll behavior and back callback, choosing the
 * bar by type each time it is invoked with a Composer. All eight bars take the same arguments, so
 * one class with a switch serves them, and the fields stay fixed after construction. Every branch
 * passes the same adjusted changed mask and returns Unit.INSTANCE.
 */
package app.compose.wrappers;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.about.AboutTopBarKt;
import ua.calralia.book_story.presentation.credits.CreditsTopBarKt;
import ua.calralia.book_story.presentation.licenses.LicensesTopBarKt;
import ua.calralia.book_story.presentation.settings.SettingsTopBarKt;
import ua.calralia.book_story.presentation.settings.appearance.AppearanceSettingsTopBarKt;
import ua.calralia.book_story.presentation.settings.browse.BrowseSettingsTopBarKt;
import ua.calralia.book_story.presentation.settings.general.GeneralSettingsTopBarKt;
import ua.calralia.book_story.presentation.settings.reader.ReaderSettingsTopBarKt;

// Recomposes one of several top bars, chosen by type.
public final class TopBarFunction implements Function2 {
    /**
     * 0 About, 1 Credits, 2 Licenses, 3 Settings, 4 Appearance settings, 5 Browse settings, 6
     * General settings; any other value, negatives included, gives Reader settings.
     */
    public final int type;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * Passed unchanged to whichever top bar is drawn; this class never calls it itself.
     */
    public final Function0 onBack;
    /**
     * Changed-flags mask from the original call, reused on every invocation instead of the mask
     * invoke receives.
     */
    public final int changed;

    /**
     * Type comes last, after the changed mask, so a call with the two int arguments swapped still
     * compiles but draws a different bar.
     */
    public TopBarFunction(TopAppBarScrollBehavior scrollBehavior, Function0 onBack, int changed, int type) {
        this.type = type;
        this.scrollBehavior = scrollBehavior;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int updatedChanged;
        switch (this.type) {
            case 0:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // For a captured mask of 4, 4 | 1 gives 5, which updateChangedFlags then adjusts
                // before the bar receives it; the other branches repeat this step.
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AboutTopBarKt.AboutTopBar(this.scrollBehavior, this.onBack, composer, updatedChanged);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CreditsTopBarKt.CreditsTopBar(this.scrollBehavior, this.onBack, composer, updatedChanged);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LicensesTopBarKt.LicensesTopBar(this.scrollBehavior, this.onBack, composer, updatedChanged);
                return Unit.INSTANCE;
            case 3:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsTopBarKt.SettingsTopBar(this.scrollBehavior, this.onBack, composer, updatedChanged);
                return Unit.INSTANCE;
            case 4:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppearanceSettingsTopBarKt.AppearanceSettingsTopBar(this.scrollBehavior, this.onBack, composer, updatedChanged);
                return Unit.INSTANCE;
            case 5:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BrowseSettingsTopBarKt.BrowseSettingsTopBar(this.scrollBehavior, this.onBack, composer, updatedChanged);
                return Unit.INSTANCE;
            case 6:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GeneralSettingsTopBarKt.GeneralSettingsTopBar(this.scrollBehavior, this.onBack, composer, updatedChanged);
                return Unit.INSTANCE;
            // Types 7 and above, and any negative type, land here, so an out-of-range type shows
            // the Reader settings bar instead of failing.
            default:
                composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReaderSettingsTopBarKt.ReaderSettingsTopBar(this.scrollBehavior, this.onBack, composer, updatedChanged);
                return Unit.INSTANCE;
        }
    }
}
