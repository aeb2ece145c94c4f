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
     * Fixed at construction. It picks the single value that every invoke sends, and invoking again
     * sends that same value again.
     */
    public final int type;
    /**
     * This callback receives event objects from the About, BookInfo, Browse and History screens.
     * For types 17 and 18 it receives a plain Boolean instead, so it must accept whatever the
     * chosen type sends.
     */
    public final Function1 onEvent;

    public EventSenderFunction(int type, Function1 onEvent) {
        this.type = type;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke() {
        // Several types send the same value. Types 1, 3, 4, 13, 14 and 15 all send
        // BookInfoEvent.OnDismissDialog, and types 2 and 5 both send OnDismissBottomSheet.
        // Renumbering any case means updating every caller that passes that number.
        switch (this.type) {
            case 0:
                AboutEvent.OnDismissDialog event0 = AboutEvent.OnDismissDialog.INSTANCE;
                this.onEvent.invoke(event0);
                return Unit.INSTANCE;
            case 1:
                BookInfoEvent.OnDismissDialog event1 = BookInfoEvent.OnDismissDialog.INSTANCE;
                this.onEvent.invoke(event1);
                return Unit.INSTANCE;
            case 2:
                BookInfoEvent.OnDismissBottomSheet event2 = BookInfoEvent.OnDismissBottomSheet.INSTANCE;
                this.onEvent.invoke(event2);
                return Unit.INSTANCE;
            case 3:
                BookInfoEvent.OnDismissDialog event3 = BookInfoEvent.OnDismissDialog.INSTANCE;
                this.onEvent.invoke(event3);
                return Unit.INSTANCE;
            case 4:
                BookInfoEvent.OnDismissDialog event4 = BookInfoEvent.OnDismissDialog.INSTANCE;
                this.onEvent.invoke(event4);
                return Unit.INSTANCE;
            case 5:
                BookInfoEvent.OnDismissBottomSheet event5 = BookInfoEvent.OnDismissBottomSheet.INSTANCE;
                this.onEvent.invoke(event5);
                return Unit.INSTANCE;
            case 6:
                BookInfoEvent.OnShowPathDialog event6 = BookInfoEvent.OnShowPathDialog.INSTANCE;
                this.onEvent.invoke(event6);
                return Unit.INSTANCE;
            case 7:
                BookInfoEvent.OnShowMoveDialog event7 = BookInfoEvent.OnShowMoveDialog.INSTANCE;
                this.onEvent.invoke(event7);
                return Unit.INSTANCE;
            case 8:
                BookInfoEvent.OnShowDeleteDialog event8 = BookInfoEvent.OnShowDeleteDialog.INSTANCE;
                this.onEvent.invoke(event8);
                return Unit.INSTANCE;
            case 9:
                BookInfoEvent.OnShowDescriptionDialog event9 = BookInfoEvent.OnShowDescriptionDialog.INSTANCE;
                this.onEvent.invoke(event9);
                return Unit.INSTANCE;
            case 10:
                BookInfoEvent.OnShowAuthorDialog event10 = BookInfoEvent.OnShowAuthorDialog.INSTANCE;
                this.onEvent.invoke(event10);
                return Unit.INSTANCE;
            case 11:
                BookInfoEvent.OnShowChangeCoverBottomSheet event11 = BookInfoEvent.OnShowChangeCoverBottomSheet.INSTANCE;
                this.onEvent.invoke(event11);
                return Unit.INSTANCE;
            case 12:
                BookInfoEvent.OnShowTitleDialog event12 = BookInfoEvent.OnShowTitleDialog.INSTANCE;
                this.onEvent.invoke(event12);
                return Unit.INSTANCE;
            case 13:
                BookInfoEvent.OnDismissDialog event13 = BookInfoEvent.OnDismissDialog.INSTANCE;
                this.onEvent.invoke(event13);
                return Unit.INSTANCE;
            case 14:
                BookInfoEvent.OnDismissDialog event14 = BookInfoEvent.OnDismissDialog.INSTANCE;
                this.onEvent.invoke(event14);
                return Unit.INSTANCE;
            case 15:
                BookInfoEvent.OnDismissDialog event15 = BookInfoEvent.OnDismissDialog.INSTANCE;
                this.onEvent.invoke(event15);
                return Unit.INSTANCE;
            case 16:
                BookInfoEvent.OnShowDetailsBottomSheet event16 = BookInfoEvent.OnShowDetailsBottomSheet.INSTANCE;
                this.onEvent.invoke(event16);
                return Unit.INSTANCE;
            case 17:
                // Types 17 and 18 send a bare Boolean rather than an event object. A callback that
                // only handles event classes receives a Boolean here.
                Boolean bool17 = Boolean.TRUE;
                this.onEvent.invoke(bool17);
                return Unit.INSTANCE;
            case 18:
                Boolean bool18 = Boolean.FALSE;
                this.onEvent.invoke(bool18);
                return Unit.INSTANCE;
            case 19:
                BrowseEvent.OnDismissAddDialog event19 = BrowseEvent.OnDismissAddDialog.INSTANCE;
                this.onEvent.invoke(event19);
                return Unit.INSTANCE;
            case 20:
                BrowseEvent.OnDismissBottomSheet event20 = BrowseEvent.OnDismissBottomSheet.INSTANCE;
                this.onEvent.invoke(event20);
                return Unit.INSTANCE;
            case 21:
                // OnSearchVisibility carries a flag, so each call builds a new instance. The other
                // cases pass shared INSTANCE singletons. Type 23 sends false and type 28 sends the
                // History version with true.
                BrowseEvent.OnSearchVisibility event21 = new BrowseEvent.OnSearchVisibility(true);
                this.onEvent.invoke(event21);
                return Unit.INSTANCE;
            case 22:
                BrowseEvent.OnShowFilterBottomSheet event22 = BrowseEvent.OnShowFilterBottomSheet.INSTANCE;
                this.onEvent.invoke(event22);
                return Unit.INSTANCE;
            case 23:
                BrowseEvent.OnSearchVisibility event23 = new BrowseEvent.OnSearchVisibility(false);
                this.onEvent.invoke(event23);
                return Unit.INSTANCE;
            case 24:
                BrowseEvent.OnSearch event24 = BrowseEvent.OnSearch.INSTANCE;
                this.onEvent.invoke(event24);
                return Unit.INSTANCE;
            case 25:
                BrowseEvent.OnClearSelectedFiles event25 = BrowseEvent.OnClearSelectedFiles.INSTANCE;
                this.onEvent.invoke(event25);
                return Unit.INSTANCE;
            case 26:
                BrowseEvent.OnShowAddDialog event26 = BrowseEvent.OnShowAddDialog.INSTANCE;
                this.onEvent.invoke(event26);
                return Unit.INSTANCE;
            case 27:
                HistoryEvent.OnDismissDialog event27 = HistoryEvent.OnDismissDialog.INSTANCE;
                this.onEvent.invoke(event27);
                return Unit.INSTANCE;
            case 28:
                HistoryEvent.OnSearchVisibility event28 = new HistoryEvent.OnSearchVisibility(true);
                this.onEvent.invoke(event28);
                return Unit.INSTANCE;
            // Any type outside 0 to 28, whether negative or larger, sends
            // OnShowDeleteWholeHistoryDialog.
            default:
                HistoryEvent.OnShowDeleteWholeHistoryDialog event29 = HistoryEvent.OnShowDeleteWholeHistoryDialog.INSTANCE;
                this.onEvent.invoke(event29);
                return Unit.INSTANCE;
        }
    }
}
