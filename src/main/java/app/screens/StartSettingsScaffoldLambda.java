/*
 * Replays either StartSettingsScaffold or AnimatedTransition from stored values, chosen by which
 * constructor built the instance. Shared fields hold differently typed values per kind, and invoke
 * casts them back to match, so a kind's fields and its branch must stay paired. Every branch
 * returns Unit.INSTANCE.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.calralia.book_story.presentation.start.StartSettingsScaffoldKt;
import ua.calralia.book_story.ui.theme.TransitionsKt;

// Restart lambda: kind 0 recomposes the settings scaffold, any other kind the animated transition.
public final class StartSettingsScaffoldLambda implements Function2 {
    public final int kind;
    public final int currentPage;
    public final boolean flag;
    /**
     * Typed Object because kind 0 stores a Function0 and kind 1 a Modifier; invoke casts it back
     * according to kind.
     */
    public final Object modifier;
    /**
     * Passed on as a Function2 for kind 0 and as a Function3 for kind 1.
     */
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    /**
     * Kind 0 constructor: currentPage is the page for StartSettingsScaffold and changedFlags its
     * changed mask.
     */
    public StartSettingsScaffoldLambda(int currentPage, boolean flag, Function0 modifier, ComposableLambdaImpl content,
            int changedFlags) {
        this.kind = 0;
        this.currentPage = currentPage;
        this.flag = flag;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * For kind 1 currentPage stores AnimatedTransition's changed mask and changedFlags its trailing
     * int, the reverse of kind 0.
     */
    public StartSettingsScaffoldLambda(boolean flag, Modifier modifier, ComposableLambdaImpl content, int currentPage,
            int changedFlags) {
        this.kind = 1;
        this.flag = flag;
        this.modifier = modifier;
        this.content = content;
        this.currentPage = currentPage;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set on changedFlags before normalizing, so a stored 6 is passed to
                // updateChangedFlags as 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The argument order is page, flag, modifier callback, content, then the Composer
                // and mask, matching the kind 0 constructor.
                StartSettingsScaffoldKt.StartSettingsScaffold(currentPage, flag, (Function0) modifier, (Function2) content, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is forced on currentPage because, for this kind, it carries the changed mask.
                // changedFlags is passed on unchanged.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(currentPage | 1);
                TransitionsKt.AnimatedTransition(flag, (Modifier) modifier, (Function3) content, composer2, changed2, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
