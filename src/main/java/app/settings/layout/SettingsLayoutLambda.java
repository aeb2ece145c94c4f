/*
 * Compose restart lambda shared by the main settings content and its scaffold. It captures the
 * list state, the top bar scroll behavior and five navigation callbacks once. On each
 * recomposition it passes all of them, with the new Composer, to either SettingsContent or
 * SettingsScaffold, chosen by the id fixed at construction.
 */
package app.settings.layout;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.settings.SettingsContentKt;
import ua.calralia.book_story.presentation.settings.SettingsScaffoldKt;

public final class SettingsLayoutLambda implements Function2 {
    /**
     * Selects the target: 0 means SettingsContent, and any other value means SettingsScaffold.
     */
    public final int $id;
    public final Function0 $navigateToBrowseSettings;
    public final Function0 $navigateBack;
    public final Function0 $navigateToReaderSettings;
    public final Function0 $navigateToGeneralSettings;
    /**
     * Flags from the original call, reused on every restart.
     */
    public final int $changed;
    public final Function0 $navigateToAppearanceSettings;
    public final LazyListState $listState;
    public final TopAppBarScrollBehavior $scrollBehavior;

    public SettingsLayoutLambda(LazyListState lazyListState, TopAppBarScrollBehavior topAppBarScrollBehavior, Function0 navigateBack, Function0 navigateToGeneralSettings, Function0 navigateToAppearanceSettings, Function0 navigateToReaderSettings, Function0 navigateToBrowseSettings, int changed, int id) {
        this.$id = id;
        this.$listState = lazyListState;
        this.$scrollBehavior = topAppBarScrollBehavior;
        this.$navigateBack = navigateBack;
        this.$navigateToGeneralSettings = navigateToGeneralSettings;
        this.$navigateToAppearanceSettings = navigateToAppearanceSettings;
        this.$navigateToReaderSettings = navigateToReaderSettings;
        this.$navigateToBrowseSettings = navigateToBrowseSettings;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags;
        // Both branches ignore the int passed to invoke. Only the captured flags reach the
        // composable, with the low bit ORed in and normalized by the runtime. For example, id 0
        // restarts SettingsContent, while id 1 or id 5 restarts SettingsScaffold with the same
        // nine arguments.
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SettingsContentKt.SettingsContent(this.$listState, this.$scrollBehavior, this.$navigateBack, this.$navigateToGeneralSettings, this.$navigateToAppearanceSettings, this.$navigateToReaderSettings, this.$navigateToBrowseSettings, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SettingsScaffoldKt.SettingsScaffold(this.$listState, this.$scrollBehavior, this.$navigateBack, this.$navigateToGeneralSettings, this.$navigateToAppearanceSettings, this.$navigateToReaderSettings, this.$navigateToBrowseSettings, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
