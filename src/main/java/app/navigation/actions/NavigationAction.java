/*
 * Zero-argument callback that moves the app's Navigator. Id 0 opens a HelpScreen built with true
 * and passes false for both navigate flags, and every other id calls navigateBack. Both branches
 * return Unit so the object satisfies Function0.
 */
package app.navigation.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ua.calralia.book_story.domain.navigator.Navigator;
import ua.calralia.book_story.ui.help.HelpScreen;

public final class NavigationAction implements Function0 {
    public final int $id;
    public final Navigator $navigator;

    public NavigationAction(Navigator navigator, int id) {
        this.$id = id;
        this.$navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                this.$navigator.navigate(new HelpScreen(true), false, false);
                return Unit.INSTANCE;
            default:
                this.$navigator.navigateBack();
                return Unit.INSTANCE;
        }
    }
}
