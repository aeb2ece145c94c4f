/*
 * Replays one of four composables from a shared set of slots: a navigation rail item, the help top
 * bar, a navigator bottom sheet item or the reader bottom sheet. Each constructor fixes which
 * values go into value, extra, flag and callback, and invoke casts them back to the types the
 * chosen target expects. Every branch sets bit 0 on changedFlags before normalizing and then
 * returns Unit.INSTANCE.
 */
package components;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.navigator.NavigatorItem;
import ua.calralia.book_story.domain.util.Position;
import ua.calralia.book_story.presentation.core.components.navigation_rail.NavigationRailItemKt;
import ua.calralia.book_story.presentation.help.HelpTopBarKt;
import ua.calralia.book_story.presentation.navigator.NavigatorBottomSheetItemKt;
import ua.calralia.book_story.presentation.reader.ReaderBottomSheetKt;

// Restart lambda shared by several composables; kind selects which one is recomposed.
public final class ComponentContentLambda implements Function2 {
    public final int kind;
    /**
     * value holds a Modifier, TopAppBarScrollBehavior or String, and extra holds a NavigatorItem,
     * a Function0, a Position or a Function1, depending on kind.
     */
    public final Object value;
    public final Object extra;
    public final boolean flag;
    public final Function callback;
    public final int changedFlags;

    /**
     * Always kind 0: the arguments are laid out for NavigationRailItem.
     */
    public ComponentContentLambda(Modifier value, NavigatorItem extra, boolean flag, Function0 callback, int changedFlags) {
        this.kind = 0;
        this.value = value;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller picks the kind: 2 needs extra to be a Position and callback a Function0, while
     * any value other than 0, 1 and 2 needs both to be Function1.
     */
    public ComponentContentLambda(String value, boolean flag, Object extra, Function callback, int changedFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Always kind 1: the trailing Function0 goes to extra, the one before it to callback.
     */
    public ComponentContentLambda(boolean flag, TopAppBarScrollBehavior value, Function0 callback, Function0 extra, int changedFlags) {
        this.kind = 1;
        this.flag = flag;
        this.value = value;
        this.callback = callback;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                // changedObject must be a non-null Integer. Its value is unused.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NavigatorItem item = (NavigatorItem) this.extra;
                Function0 onClick = (Function0) this.callback;
                NavigationRailItemKt.NavigationRailItem((Modifier) value, item, this.flag, onClick, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // callback precedes extra in this call, matching the order of the two Function0
                // parameters in the kind 1 constructor.
                HelpTopBarKt.HelpTopBar(flag, (TopAppBarScrollBehavior) value, (Function0) callback, (Function0) extra, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Position position = (Position) this.extra;
                Function0 onClick2 = (Function0) this.callback;
                // The String label comes first, then the flag, the Position and the click
                // callback.
                NavigatorBottomSheetItemKt.NavigatorBottomSheetItem((String) value, flag, position, onClick2, composer3, changed3);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 and 2 lands here, so a caller passing 3 or -1 gets
            // ReaderBottomSheet.
            default:
                Composer composer4 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // extra is passed before callback, and both are cast to Function1.
                ReaderBottomSheetKt.ReaderBottomSheet((String) value, flag, (Function1) this.extra, (Function1) this.callback, composer4, changed4);
                return Unit.INSTANCE;
        }
    }
}
