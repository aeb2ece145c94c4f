/*
 * Turns a no-argument call into an event: each invoke builds a fresh dialog event from the stored
 * context and action and passes it to onEvent. Variant 0 sends the book info delete event; every
 * other value sends the browse add event.
 */
package bookinfo;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.calralia.book_story.ui.book_info.BookInfoEvent;
import ua.calralia.book_story.ui.browse.BrowseEvent;

/* Sends a dialog action event; the variant selects the book info or browse event. */
public final class DialogEventLambda implements Function0 {
    public final int variant;
    public final Function1 onEvent;
    public final Context context;
    public final Function0 action;

    public DialogEventLambda(Function1 onEvent, Context context, Function0 action, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.context = context;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A new event object is made on each call, so two invokes send two separate event
                // objects.
                this.onEvent.invoke(new BookInfoEvent.OnActionDeleteDialog(this.context, this.action));
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(new BrowseEvent.OnActionAddDialog(this.context, this.action));
                return Unit.INSTANCE;
        }
    }
}
