/*
 * Turns a numeric type into a no-argument callback that sends one fixed value to onEvent each time
 * it is invoked, covering About, book info, browse and history events plus two Boolean values. The
 * type and callback are fixed at construction, and invoke picks the value with a switch and always
 * returns Unit.INSTANCE. Several types send the same value, so a type number does not map to a
 * unique event.
 */
package app.compose.wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.calralia.book_story.ui.about.AboutEvent;
import ua.calralia.book_story.ui.book_info.BookInfoEvent;
import ua.calralia.book_story.ui.browse.BrowseEvent;
import ua.calralia.book_story.ui.history.HistoryEvent;

// Sends a fixed event or value, chosen by type, to the callback.
public final class EventSenderFunction implements Function0 {
    /**
     * Selects the value sent: 0 sends an AboutEvent, 1 to 16 BookInfoEvent values, 17 and 18
     * Booleans, 19 to 26 BrowseEvent values, and 27 and above, or any negative type, HistoryEvent
     * values.
     */
    public final int type;
    /**
     * Receives the value; it must accept every kind of value its type can send, including a
     * Boolean for types 17 and 18.
     */
    public final Function1 onEvent;

    public EventSenderFunction(int type, Function1 onEvent) {
        this.type = type;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke() {
        switch (this.type) {
            case 0:
                this.onEvent.invoke(AboutEvent.OnDismissDialog.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Types 1, 3, 4, 13, 14 and 15 all send this same dismiss event, and types 2 and 5
                // both send OnDismissBottomSheet.
                this.onEvent.invoke(BookInfoEvent.OnDismissDialog.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(BookInfoEvent.OnDismissBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(BookInfoEvent.OnDismissDialog.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(BookInfoEvent.OnDismissDialog.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(BookInfoEvent.OnDismissBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(BookInfoEvent.OnShowPathDialog.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(BookInfoEvent.OnShowMoveDialog.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(BookInfoEvent.OnShowDeleteDialog.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(BookInfoEvent.OnShowDescriptionDialog.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(BookInfoEvent.OnShowAuthorDialog.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(BookInfoEvent.OnShowChangeCoverBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(BookInfoEvent.OnShowTitleDialog.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(BookInfoEvent.OnDismissDialog.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(BookInfoEvent.OnDismissDialog.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(BookInfoEvent.OnDismissDialog.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(BookInfoEvent.OnShowDetailsBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                // Types 17 and 18 pass a boxed Boolean rather than an event object, so the
                // callback given for these types has to take a Boolean.
                this.onEvent.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(BrowseEvent.OnDismissAddDialog.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(BrowseEvent.OnDismissBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                // A new OnSearchVisibility is built on every call, with true for type 21 and false
                // for type 23, unlike the shared singleton events in the other branches.
                this.onEvent.invoke(new BrowseEvent.OnSearchVisibility(true));
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(BrowseEvent.OnShowFilterBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(new BrowseEvent.OnSearchVisibility(false));
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(BrowseEvent.OnSearch.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(BrowseEvent.OnClearSelectedFiles.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(BrowseEvent.OnShowAddDialog.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(HistoryEvent.OnDismissDialog.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(new HistoryEvent.OnSearchVisibility(true));
                return Unit.INSTANCE;
            // Type 29 and any value outside 0 to 28, negatives included, fall through to here and
            // ask to show the delete-whole-history dialog.
            default:
                this.onEvent.invoke(HistoryEvent.OnShowDeleteWholeHistoryDialog.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
