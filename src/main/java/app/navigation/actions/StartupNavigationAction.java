/*
 * A Function0 that moves between the start and browse screens, its mode set by constructor
 * argument order: model first gives mode 0, navigator first gives mode 1. Mode 0 sends the model
 * OnChangeShowStartScreen(true) and opens StartScreen; mode 1 opens BrowseScreen, offers Unit to
 * its event channel and sends OnChangeShowStartScreen(false).
 */
package app.navigation.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ua.calralia.book_story.domain.navigator.Navigator;
import ua.calralia.book_story.ui.browse.BrowseScreen;
import ua.calralia.book_story.ui.main.MainEvent;
import ua.calralia.book_story.ui.main.MainModel;
import ua.calralia.book_story.ui.start.StartScreen;

public final class StartupNavigationAction implements Function0 {
    public final MainModel model;
    public final Navigator navigator;
    public final int mode;

    public StartupNavigationAction(Navigator navigator, MainModel model) {
        this.mode = 1;
        this.navigator = navigator;
        this.model = model;
    }

    public StartupNavigationAction(MainModel model, Navigator navigator) {
        this.mode = 0;
        this.model = model;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            // The model event is sent before navigating here, but after navigating and offering to
            // BrowseScreen's channel in the other branch.
            case 0:
                this.model.onEvent(new MainEvent.OnChangeShowStartScreen(true));
                this.navigator.navigate(StartScreen.INSTANCE, false, false);
                return Unit.INSTANCE;
            default:
                this.navigator.navigate(BrowseScreen.INSTANCE, false, false);
                BrowseScreen.eventChannel.offer(Unit.INSTANCE);
                this.model.onEvent(new MainEvent.OnChangeShowStartScreen(false));
                return Unit.INSTANCE;
        }
    }
}
