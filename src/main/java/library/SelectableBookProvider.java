/*
 * Produces, on each call, a view of one captured book list: either a freshly built list of its
 * selected entries or an iterator over the list itself. Changes made to that list in place show on
 * the next call.
 */
package library;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import ua.calralia.book_story.domain.library.book.SelectableBook;

/**
 * Variant 0 gives the selected books of the list, any other variant gives an iterator over the list.
 */
public final class SelectableBookProvider implements Function0 {
    public final int variant;
    public final List books;

    public SelectableBookProvider(int variant, List books) {
        this.variant = variant;
        this.books = books;
    }

    @Override
    public final Object invoke() {
        Object next;
        switch (this.variant) {
            case 0:
                ArrayList selectedBooks = new ArrayList();
                Iterator iterator = this.books.iterator();
                while (iterator.hasNext()) {
                    next = iterator.next();
                    // Each element must be a SelectableBook or the cast throws ClassCastException.
                    // Order is kept, and an empty list or one with no selected books gives an
                    // empty ArrayList.
                    if (((SelectableBook) next).selected) {
                        selectedBooks.add(next);
                    }
                }
                return selectedBooks;
            default:
                return this.books.iterator();
        }
    }
}
