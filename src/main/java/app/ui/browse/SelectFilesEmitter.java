package app.ui.browse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.calralia.book_story.ui.browse.BrowseEvent;

/**
 * Sends one OnSelectFiles event made from the stored URI and type lists. Both branches do the same
 * thing, so the variant does not change the result.
 */
public final class SelectFilesEmitter implements Function0 {
    public final int variant;
    public final Function1 onEvent;
    public final List uris;
    public final List types;

    public SelectFilesEmitter(Function1 onEvent, List uris, List types, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.uris = uris;
        this.types = types;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function1 handler = this.onEvent;
                List uriList = this.uris;
                List typeList = this.types;
                // A new event is built on each call from the same list references.
                BrowseEvent.OnSelectFiles selectEvent = new BrowseEvent.OnSelectFiles(uriList, typeList);
                handler.invoke(selectEvent);
                return Unit.INSTANCE;
            default:
                Function1 otherHandler = this.onEvent;
                List otherUris = this.uris;
                List otherTypes = this.types;
                BrowseEvent.OnSelectFiles otherSelectEvent = new BrowseEvent.OnSelectFiles(otherUris, otherTypes);
                otherHandler.invoke(otherSelectEvent);
                return Unit.INSTANCE;
        }
    }
}
