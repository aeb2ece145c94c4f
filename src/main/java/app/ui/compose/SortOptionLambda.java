package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.browse.BrowseSortOrder;
import ua.calralia.book_story.presentation.settings.browse.sort.components.BrowseSortOptionKt;
import ua.calralia.book_story.ui.theme.TransitionsKt;

/**
 * Holds either a toggle transition or a sort option. The constructor fixes $id, and with it the
 * real types behind $value and $content.
 */
public final class SortOptionLambda implements Function2 {
    public final int $id;
    public final Function $content;
    public final boolean $enter;
    public final boolean $exit;
    public final Object $value;
    public final int $changed;

    /**
     * Sets id 0: $value must be a Modifier and $content a composable lambda, or the casts in
     * invoke fail.
     */
    public SortOptionLambda(boolean z, boolean z2, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.$id = 0;
        this.$enter = z;
        this.$exit = z2;
        this.$value = modifier;
        this.$content = composableLambdaImpl;
        this.$changed = i;
    }

    /**
     * Sets id 1: $value is a sort order and $content a click action.
     */
    public SortOptionLambda(BrowseSortOrder browseSortOrder, boolean z, boolean z2, Function0 function0, int i) {
        this.$id = 1;
        this.$value = browseSortOrder;
        this.$enter = z;
        this.$exit = z2;
        this.$content = function0;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // These casts are valid only because the id 0 constructor stored these exact
                // types.
                TransitionsKt.ToggleTransition(this.$enter, this.$exit, (Modifier) this.$value, (ComposableLambdaImpl) this.$content, composer, a2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                BrowseSortOptionKt.BrowseSortOption((BrowseSortOrder) this.$value, this.$enter, this.$exit, (Function0) this.$content, composer2, a3);
                return Unit.INSTANCE;
        }
    }
}
