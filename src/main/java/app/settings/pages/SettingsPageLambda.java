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

/**
 * Restart lambda for the four settings pages. Even ids (0, 2, 4, 6) redraw the content and odd ids
 * (1, 3, 5) the scaffold, paired as appearance, browse, general and reader. Id 7 and any unknown
 * id fall to the reader scaffold.
 */
public final class SettingsPageLambda implements Function2 {
    public final int $id;
    public final int $changed;
    public final LazyListState $listState;
    public final Function0 $onAction;
    public final TopAppBarScrollBehavior $scrollBehavior;

    public SettingsPageLambda(LazyListState lazyListState, TopAppBarScrollBehavior topAppBarScrollBehavior, Function0 function0, int i, int i2) {
        this.$id = i2;
        this.$listState = lazyListState;
        this.$scrollBehavior = topAppBarScrollBehavior;
        this.$onAction = function0;
        this.$changed = i;
    }

    /**
     * This differs from the first constructor only in parameter order and fills the same fields.
     */
    public SettingsPageLambda(TopAppBarScrollBehavior topAppBarScrollBehavior, LazyListState lazyListState, Function0 function0, int i, int i2) {
        this.$id = i2;
        this.$scrollBehavior = topAppBarScrollBehavior;
        this.$listState = lazyListState;
        this.$onAction = function0;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int a2;
        TopAppBarScrollBehavior topAppBarScrollBehavior;
        int i;
        TopAppBarScrollBehavior topAppBarScrollBehavior2;
        int i2 = this.$id;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i2) {
            case 0:
                a2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                topAppBarScrollBehavior = this.$scrollBehavior;
                i = a2;
                AppearanceSettingsContentKt.AppearanceSettingsContent(this.$listState, topAppBarScrollBehavior, this.$onAction, composer, i);
                return Unit.INSTANCE;
            case 1:
                a2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                topAppBarScrollBehavior = this.$scrollBehavior;
                i = a2;
                AppearanceSettingsScaffoldKt.AppearanceSettingsScaffold(this.$listState, topAppBarScrollBehavior, this.$onAction, composer, i);
                return Unit.INSTANCE;
            case 2:
                BrowseSettingsContentKt.BrowseSettingsContent(this.$listState, this.$scrollBehavior, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 3:
                BrowseSettingsScaffoldKt.BrowseSettingsScaffold(this.$listState, this.$scrollBehavior, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 4:
                GeneralSettingsContentKt.GeneralSettingsContent(this.$listState, this.$scrollBehavior, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 5:
                GeneralSettingsScaffoldKt.GeneralSettingsScaffold(this.$listState, this.$scrollBehavior, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 6:
                a2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                topAppBarScrollBehavior2 = this.$scrollBehavior;
                int i4 = a2;
                ReaderSettingsContentKt.ReaderSettingsContent(this.$listState, topAppBarScrollBehavior2, this.$onAction, composer, i4);
                return Unit.INSTANCE;
            // Because this is the default branch, a mistyped id silently shows the reader
            // scaffold.
            default:
                a2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                topAppBarScrollBehavior2 = this.$scrollBehavior;
                ReaderSettingsScaffoldKt.ReaderSettingsScaffold(this.$listState, topAppBarScrollBehavior2, this.$onAction, composer, a2);
                return Unit.INSTANCE;
        }
    }
}
