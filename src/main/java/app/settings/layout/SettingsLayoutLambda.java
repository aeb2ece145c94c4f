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

/**
 * Restart lambda for the settings screen. Id 0 redraws the content and any other id redraws the
 * scaffold. Both get the same list state, scroll behaviour and five actions, passed in the same
 * order.
 */
public final class SettingsLayoutLambda implements Function2 {
    public final int $id;
    public final Function0 $onFifthAction;
    public final Function0 $onFirstAction;
    public final Function0 $onFourthAction;
    public final Function0 $onSecondAction;
    public final int $changed;
    public final Function0 $onThirdAction;
    public final LazyListState $listState;
    public final TopAppBarScrollBehavior $scrollBehavior;

    public SettingsLayoutLambda(LazyListState lazyListState, TopAppBarScrollBehavior topAppBarScrollBehavior, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i, int i2) {
        this.$id = i2;
        this.$listState = lazyListState;
        this.$scrollBehavior = topAppBarScrollBehavior;
        this.$onFirstAction = function0;
        this.$onSecondAction = function02;
        this.$onThirdAction = function03;
        this.$onFourthAction = function04;
        this.$onFifthAction = function05;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int a2;
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 forces this call to recompose instead of skipping. Without it, a
                // restarted scope could keep stale output.
                a2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SettingsContentKt.SettingsContent(this.$listState, this.$scrollBehavior, this.$onFirstAction, this.$onSecondAction, this.$onThirdAction, this.$onFourthAction, this.$onFifthAction, composer, a2);
                return Unit.INSTANCE;
            // This also catches any unexpected id, so those ids draw the scaffold.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                a2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SettingsScaffoldKt.SettingsScaffold(this.$listState, this.$scrollBehavior, this.$onFirstAction, this.$onSecondAction, this.$onThirdAction, this.$onFourthAction, this.$onFifthAction, composer2, a2);
                return Unit.INSTANCE;
        }
    }
}
