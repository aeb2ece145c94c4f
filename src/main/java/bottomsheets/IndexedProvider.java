/*
 * Supplies a stored index on demand in one of two ways chosen by kind: kind 0 treats source as a
 * callback and calls it with the index for its side effect, and any other kind treats source as a
 * list and returns its element at that index.
 */
package bottomsheets;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.calralia.book_story.domain.library.category.CategoryWithBooks;

public final class IndexedProvider implements Function0 {
    public final int kind;
    public final Object source;
    public final int index;

    public IndexedProvider(int index, int kind, Object source) {
        this.kind = kind;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // kind 0 passes the index to a callback, otherwise looks it up in a list
        switch (this.kind) {
            case 0:
                ((Function1) this.source).invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            default:
                // An index outside the list throws from List.get, and an element that is not a
                // CategoryWithBooks fails the cast.
                return (CategoryWithBooks) ((List) this.source).get(this.index);
        }
    }
}
