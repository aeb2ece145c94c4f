/*
 * Compose restart lambda with two shapes, each set up by its own constructor: one calls
 * ToggleTransition again and the other BrowseSortOption. The two shapes share the same fields, so
 * each field's meaning depends on $id. Invoke casts the fields back to the types that the matching
 * constructor stored.
 */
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

public final class SortOptionLambda implements Function2 {
    public final int $id;
    /**
     * Holds a ComposableLambdaImpl when $id is 0 and a Function0 click callback when $id is 1.
     */
    public final Function $content;
    /**
     * For $id 1, $enter carries selected and $exit carries descending.
     */
    public final boolean $enter;
    public final boolean $exit;
    /**
     * A Modifier when $id is 0, a BrowseSortOrder when $id is 1.
     */
    public final Object $value;
    public final int $changed;

    public SortOptionLambda(boolean enter, boolean exit, Modifier modifier, ComposableLambdaImpl content, int changed) {
        this.$id = 0;
        this.$enter = enter;
        this.$exit = exit;
        this.$value = modifier;
        this.$content = content;
        this.$changed = changed;
    }

    public SortOptionLambda(BrowseSortOrder sortOrder, boolean selected, boolean descending, Function0 onClick, int changed) {
        this.$id = 1;
        this.$value = sortOrder;
        this.$enter = selected;
        this.$exit = descending;
        this.$content = onClick;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Example: new SortOptionLambda(order, true, false, onClick, flags) sets $id to 1, so the
        // default branch casts $value to BrowseSortOrder and calls BrowseSortOption with selected
        // true and descending false. The casts line up only because each constructor fixes $id.
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int transitionFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                TransitionsKt.ToggleTransition(this.$enter, this.$exit, (Modifier) this.$value, (ComposableLambdaImpl) this.$content, composer, transitionFlags);
                return Unit.INSTANCE;
            default:
                Composer sortComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int sortFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                BrowseSortOptionKt.BrowseSortOption((BrowseSortOrder) this.$value, this.$enter, this.$exit, (Function0) this.$content, sortComposer, sortFlags);
                return Unit.INSTANCE;
        }
    }
}
