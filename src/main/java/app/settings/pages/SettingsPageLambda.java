/*
 * Compose restart lambda that serves the four settings subpages, each in a content form and a
 * scaffold form. It holds a list state, a top bar scroll behavior, a back callback and the
 * original change flags. Each invoke calls the composable picked by the id again, with those
 * values and the supplied Composer. Every target receives the same three captured values in the
 * same order.
 */
package app.settings.pages;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.settings.appearance.AppearanceSettingsContentKt;
import ua.calralia.book_story.presentation.settings.appearance.AppearanceSettingsScaffoldKt;
import ua.calralia.book_story.presentation.settings.browse.BrowseSettingsContentKt;
import ua.calralia.book_story.presentation.settings.browse.BrowseSettingsScaffoldKt;
import ua.calralia.book_story.presentation.settings.general.GeneralSettingsContentKt;
import ua.calralia.book_story.presentation.settings.general.GeneralSettingsScaffoldKt;
import ua.calralia.book_story.presentation.settings.reader.ReaderSettingsContentKt;
import ua.calralia.book_story.presentation.settings.reader.ReaderSettingsScaffoldKt;

public final class SettingsPageLambda implements Function2 {
    /**
     * Ids come in pairs per page: 0 and 1 for appearance, 2 and 3 for browse, 4 and 5 for general,
     * 6 and 7 for reader. The even id is the content and the odd id the scaffold. Any id outside 0
     * to 6, 7 included, ends in the reader scaffold.
     */
    public final int $id;
    /**
     * Flags from the first call, reused unchanged on every restart.
     */
    public final int $changed;
    public final LazyListState $listState;
    public final Function0 $navigateBack;
    public final TopAppBarScrollBehavior $scrollBehavior;

    public SettingsPageLambda(LazyListState lazyListState, TopAppBarScrollBehavior topAppBarScrollBehavior, Function0 navigateBack, int changed, int id) {
        this.$id = id;
        this.$listState = lazyListState;
        this.$scrollBehavior = topAppBarScrollBehavior;
        this.$navigateBack = navigateBack;
        this.$changed = changed;
    }

    /**
     * Takes the same values as the other constructor in a different order and builds an identical
     * object; only the argument order differs.
     */
    public SettingsPageLambda(TopAppBarScrollBehavior topAppBarScrollBehavior, LazyListState lazyListState, Function0 navigateBack, int changed, int id) {
        this.$id = id;
        this.$scrollBehavior = topAppBarScrollBehavior;
        this.$listState = lazyListState;
        this.$navigateBack = navigateBack;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The invoke argument is unboxed and discarded before dispatch. Each branch instead ORs
        // the low bit into the captured flags and lets updateChangedFlags normalize them. For
        // example, an object built with id 3 restarts BrowseSettingsScaffold with listState,
        // scrollBehavior and navigateBack.
        switch (this.$id) {
            case 0:
                AppearanceSettingsContentKt.AppearanceSettingsContent(this.$listState, this.$scrollBehavior, this.$navigateBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                AppearanceSettingsScaffoldKt.AppearanceSettingsScaffold(this.$listState, this.$scrollBehavior, this.$navigateBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                BrowseSettingsContentKt.BrowseSettingsContent(this.$listState, this.$scrollBehavior, this.$navigateBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 3:
                BrowseSettingsScaffoldKt.BrowseSettingsScaffold(this.$listState, this.$scrollBehavior, this.$navigateBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 4:
                GeneralSettingsContentKt.GeneralSettingsContent(this.$listState, this.$scrollBehavior, this.$navigateBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 5:
                GeneralSettingsScaffoldKt.GeneralSettingsScaffold(this.$listState, this.$scrollBehavior, this.$navigateBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 6:
                ReaderSettingsContentKt.ReaderSettingsContent(this.$listState, this.$scrollBehavior, this.$navigateBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                ReaderSettingsScaffoldKt.ReaderSettingsScaffold(this.$listState, this.$scrollBehavior, this.$navigateBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
