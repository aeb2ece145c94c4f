/*
 * Packages a menu-visibility request as a no-argument callback. The constructor captures the
 * callback, the current menu state, the fullscreen flag and the activity. Each invoke builds a
 * ReaderEvent.OnMenuVisibility that asks for the opposite of the captured state and hands it to
 * the callback.
 */
package app.reader;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.calralia.book_story.ui.reader.ReaderEvent;

public final class MenuVisibilityAction implements Function0 {
    public final int variant;
    public final Function1 onMenuVisibility;
    public final boolean menuVisible;
    public final boolean fullscreenMode;
    public final ComponentActivity activity;

    public MenuVisibilityAction(Function1 onMenuVisibility, boolean menuVisible, boolean fullscreenMode, ComponentActivity activity, int variant) {
        this.variant = variant;
        this.onMenuVisibility = onMenuVisibility;
        this.menuVisible = menuVisible;
        this.fullscreenMode = fullscreenMode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Every variant sends the same event that toggles the menu.
        switch (variant) {
            case 0: {
                // The requested state is the negation of the captured menuVisible, and the fields
                // are final. An instance made with menuVisible false therefore asks for true on
                // every call, so invoking it twice does not flip the menu back.
                ReaderEvent.OnMenuVisibility readerEvent = new ReaderEvent.OnMenuVisibility(!menuVisible, fullscreenMode, true, activity);
                onMenuVisibility.invoke(readerEvent);
                return Unit.INSTANCE;
            }
            case 1: {
                ReaderEvent.OnMenuVisibility readerEvent = new ReaderEvent.OnMenuVisibility(!menuVisible, fullscreenMode, true, activity);
                onMenuVisibility.invoke(readerEvent);
                return Unit.INSTANCE;
            }
            default: {
                ReaderEvent.OnMenuVisibility readerEvent = new ReaderEvent.OnMenuVisibility(!menuVisible, fullscreenMode, true, activity);
                onMenuVisibility.invoke(readerEvent);
                return Unit.INSTANCE;
            }
        }
    }
}
