/*
 * When invoked, sends a BrowseEvent.OnSelectFiles built from the stored uris and types lists; both
 * variants emit the same event.
 */
package app.ui.browse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.calralia.book_story.ui.browse.BrowseEvent;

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
                // A fresh event is built on each call, and the variant does not change its
                // content.
                this.onEvent.invoke(new BrowseEvent.OnSelectFiles(this.uris, this.types));
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(new BrowseEvent.OnSelectFiles(this.uris, this.types));
                return Unit.INSTANCE;
        }
    }
}
