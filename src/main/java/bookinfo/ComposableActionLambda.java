/*
 * Restarts one of four small composables whose arguments sit in untyped fields, plus one boolean
 * flag and one function. Nothing checks the types when the lambda is built. invoke casts each
 * field to what the chosen composable expects, so a mismatch only shows up as a ClassCastException
 * at restart. The stored changed mask goes on with its low bit set, and the runtime's mask is only
 * checked for null.
 */
package bookinfo;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.library.book.Book;
import ua.calralia.book_story.domain.navigator.NavigatorItem;
import ua.calralia.book_story.domain.ui.ButtonItem;
import ua.calralia.book_story.presentation.book_info.BookInfoLayoutActionsItemKt;
import ua.calralia.book_story.presentation.core.components.navigation_bar.NavigationBarItemKt;
import ua.calralia.book_story.presentation.core.components.settings.SegmentedButtonWithTitleKt;
import ua.calralia.book_story.presentation.reader.ReaderBottomBarSliderKt;

/* Restart lambda with untyped arguments; the variant decides how they are cast and which composable is recomposed. */
public final class ComposableActionLambda implements Function2 {
    public final int variant;
    public final Object firstArgument;
    public final Object secondArgument;
    public final Object thirdArgument;
    public final boolean flag;

    /**
     * Function0 for variants 0 to 2, Function1 for the reader slider in the default branch.
     */
    public final Function handler;
    public final int changed;

    /**
     * Typed constructor for the navigation bar item; it fixes variant 1 and fills the fields in
     * the order that branch reads them.
     */
    public ComposableActionLambda(RowScope rowScope, Modifier modifier, NavigatorItem navigatorItem, boolean flag, Function0 handler, int changed) {
        this.variant = 1;
        this.firstArgument = rowScope;
        this.secondArgument = modifier;
        this.thirdArgument = navigatorItem;
        this.flag = flag;
        this.handler = handler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // 0 is a book info action item, 1 a navigation bar item and 2 a segmented button item; 3
        // and any other value go to the reader bottom bar slider.
        switch (this.variant) {
            case 0: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImageVector imageVector = (ImageVector) this.thirdArgument;
                Function0 action = (Function0) this.handler;
                // Here firstArgument is the label String, secondArgument the Modifier and
                // thirdArgument the icon, yet the Modifier comes first in the call.
                BookInfoLayoutActionsItemKt.BookInfoLayoutActionsItem((Modifier) this.secondArgument, this.flag, (String) this.firstArgument, imageVector, action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavigatorItem navigatorItem = (NavigatorItem) this.thirdArgument;
                Function0 action = (Function0) this.handler;
                NavigationBarItemKt.NavigationBarItem((RowScope) this.firstArgument, (Modifier) this.secondArgument, navigatorItem, this.flag, action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RoundedCornerShape shape = (RoundedCornerShape) this.firstArgument;
                Function0 action = (Function0) this.handler;
                // Variant 2 stores the shape in firstArgument, the button item in secondArgument
                // and the colors in thirdArgument.
                SegmentedButtonWithTitleKt.SegmentedButtonItem((ButtonItem) this.secondArgument, this.flag, shape, (SegmentedButtonColors) this.thirdArgument, action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Book book = (Book) this.secondArgument;
                LazyListState lazyListState = (LazyListState) this.firstArgument;
                Function1 firstCallback = (Function1) this.thirdArgument;
                Function1 secondCallback = (Function1) this.handler;
                // The slider takes two Function1 callbacks: the first is kept in thirdArgument and
                // the second in handler.
                ReaderBottomBarSliderKt.ReaderBottomBarSlider(book, this.flag, lazyListState, firstCallback, secondCallback, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: its parameters run secondArgument, flag, firstArgument, thirdArgument,
     * so callers must follow this order rather than the field numbering.
     */
    public ComposableActionLambda(Object secondArgument, boolean flag, Object firstArgument, Object thirdArgument, Function handler, int changed, int variant) {
        this.variant = variant;
        this.secondArgument = secondArgument;
        this.flag = flag;
        this.firstArgument = firstArgument;
        this.thirdArgument = thirdArgument;
        this.handler = handler;
        this.changed = changed;
    }
}
