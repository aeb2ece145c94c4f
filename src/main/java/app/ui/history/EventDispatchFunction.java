/*
 * Maps an integer kind to one fixed value and sends it to a one-argument callback, so a caller can
 * hand out a no-argument handler that needs no class of its own. invoke branches on kind, passes
 * that kind's event or Boolean to onEvent and returns Unit. The two fields are final, so an
 * instance sends the same kind of value every time it runs.
 */
package app.ui.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.calralia.book_story.ui.history.HistoryEvent;
import ua.calralia.book_story.ui.library.LibraryEvent;
import ua.calralia.book_story.ui.reader.ReaderEvent;

/**
 * Zero-argument callback that sends one fixed value to onEvent, chosen by kind. Kinds 0 and 1 send
 * history events, 2 to 9 send library events, and higher kinds send reader events or Booleans.
 * onEvent must accept whatever type the chosen kind sends.
 */
public final class EventDispatchFunction implements Function0 {
    // Selects which event is sent to onEvent
    public final int kind;

    /**
     * Receives the chosen value. Its return value is dropped, and any exception it throws
     * propagates out of invoke.
     */
    public final Function1 onEvent;

    /**
     * kind is not checked here. A value outside 0 to 16 only takes effect when invoke runs,
     * through the default branch.
     */
    public EventDispatchFunction(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 builds a new OnSearchVisibility(false) on each call, while the singleton
            // events in other branches reuse INSTANCE.
            case 0:
                {
                    onEvent.invoke(new HistoryEvent.OnSearchVisibility(false));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    onEvent.invoke(HistoryEvent.OnSearch.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    onEvent.invoke(LibraryEvent.OnDismissDialog.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Kind 3 sends the same OnDismissDialog as kind 2, so editing one of these branches
            // makes the two kinds differ.
            case 3:
                {
                    onEvent.invoke(LibraryEvent.OnDismissDialog.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Kinds 4 and 5 send the library search flag as true and false. Kind 0 sends
                    // the history search flag, and only as false.
                    onEvent.invoke(new LibraryEvent.OnSearchVisibility(true));
                    return Unit.INSTANCE;
                }
            case 5:
                onEvent.invoke(new LibraryEvent.OnSearchVisibility(false));
                return Unit.INSTANCE;
            case 6:
                {
                    onEvent.invoke(LibraryEvent.OnSearch.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    onEvent.invoke(LibraryEvent.OnClearSelectedBooks.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    onEvent.invoke(LibraryEvent.OnShowMoveDialog.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    onEvent.invoke(LibraryEvent.OnShowDeleteDialog.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    onEvent.invoke(ReaderEvent.OnRestoreCheckpoint.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Kind 11 sends the same OnRestoreCheckpoint as kind 10.
            case 11:
                {
                    onEvent.invoke(ReaderEvent.OnRestoreCheckpoint.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    onEvent.invoke(ReaderEvent.OnDismissDrawer.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Kinds 13 and 15 send a bare Boolean instead of an event object, so onEvent must
            // accept a Boolean.
            case 13:
                onEvent.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                {
                    onEvent.invoke(ReaderEvent.OnDismissBottomSheet.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 15:
                onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                {
                    onEvent.invoke(ReaderEvent.OnShowChaptersDrawer.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Every kind not listed, including negative values and anything above 16, sends
            // OnShowSettingsBottomSheet.
            default:
                {
                    onEvent.invoke(ReaderEvent.OnShowSettingsBottomSheet.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
