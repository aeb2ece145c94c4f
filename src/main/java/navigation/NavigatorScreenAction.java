/*
 * Navigates the captured Navigator to the screen of the captured NavigatorItem when invoked with
 * no arguments. Both switch branches make the same navigate call, so the kind value does not
 * change the outcome.
 */
package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ua.calralia.book_story.domain.navigator.Navigator;
import ua.calralia.book_story.domain.navigator.NavigatorItem;
import ua.calralia.book_story.domain.navigator.Screen;

public final class NavigatorScreenAction implements Function0 {
    public final int kind;
    public final Navigator navigator;
    public final NavigatorItem item;

    public NavigatorScreenAction(Navigator navigator, NavigatorItem item, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // item.screen is cast to Screen; a value of another type throws ClassCastException
                // before navigate runs.
                navigator.navigate((Screen) item.screen);
                return Unit.INSTANCE;
            default:
                navigator.navigate((Screen) item.screen);
                return Unit.INSTANCE;
        }
    }
}
