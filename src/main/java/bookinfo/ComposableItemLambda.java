/*
 * Restarts either a change-cover bottom sheet item or the navigator tabs from four untyped
 * arguments and one function. The variant given at construction decides the casts in invoke. A
 * wrong type passes the constructor unnoticed and fails only when the scope restarts. Both paths
 * pass on the stored changed mask with its low bit set and use the runtime's mask only for a
 * check.
 */
package bookinfo;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.navigator.Screen;
import ua.calralia.book_story.presentation.book_info.BookInfoChangeCoverBottomSheetItemKt;
import ua.calralia.book_story.presentation.navigator.NavigatorTabsKt;

/* Restart lambda with untyped arguments; the variant decides how they are cast and which composable is recomposed. */
public final class ComposableItemLambda implements Function2 {
    public final int variant;
    public final Object firstArgument;
    public final Object secondArgument;
    public final Object thirdArgument;
    public final Object fourthArgument;

    /**
     * A Function0 action for variant 0, or the third ComposableLambdaImpl content for the tabs.
     */
    public final Function function;
    public final int changed;

    /**
     * Arguments are stored exactly as given, so callers must pass them in the order the chosen
     * variant's branch reads them.
     */
    public ComposableItemLambda(Object firstArgument, Object secondArgument, Object thirdArgument, Object fourthArgument, Function function, int changed, int variant) {
        this.variant = variant;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
        this.fourthArgument = fourthArgument;
        this.function = function;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Variant 0 selects the bottom sheet item; any other value, for example 1, selects the
        // tabs.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Order for variant 0: item scope, icon, two strings, then the action.
                LazyItemScope lazyItemScope = (LazyItemScope) this.firstArgument;
                ImageVector imageVector = (ImageVector) this.secondArgument;
                String firstText = (String) this.thirdArgument;
                String secondText = (String) this.fourthArgument;
                Function0 action = (Function0) this.function;
                BookInfoChangeCoverBottomSheetItemKt.BookInfoChangeCoverBottomSheetItem(lazyItemScope, imageVector, firstText, secondText, action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Order for the tabs: screen, a Function1 callback, then three composable
                // contents, the last of which lives in the function field.
                Screen screen = (Screen) this.firstArgument;
                Function1 callback = (Function1) this.secondArgument;
                ComposableLambdaImpl firstContent = (ComposableLambdaImpl) this.thirdArgument;
                ComposableLambdaImpl secondContent = (ComposableLambdaImpl) this.fourthArgument;
                ComposableLambdaImpl thirdContent = (ComposableLambdaImpl) this.function;
                NavigatorTabsKt.NavigatorTabs(screen, callback, firstContent, secondContent, thirdContent, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
