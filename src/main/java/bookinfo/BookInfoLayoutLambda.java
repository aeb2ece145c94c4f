/*
 * Restarts one of four book info layout parts, each taking the book and one callback. invoke
 * checks that the runtime's mask is an Integer. It then calls the part chosen by the variant with
 * the stored book, the callback and the stored changed mask with its low bit set.
 */
package bookinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.library.book.Book;
import ua.calralia.book_story.presentation.book_info.BookInfoLayoutDescriptionKt;
import ua.calralia.book_story.presentation.book_info.BookInfoLayoutInfoAuthorKt;
import ua.calralia.book_story.presentation.book_info.BookInfoLayoutInfoCoverKt;
import ua.calralia.book_story.presentation.book_info.BookInfoLayoutInfoTitleKt;

/* Restart lambda for the book info layout parts; the variant selects the composable. */
public final class BookInfoLayoutLambda implements Function2 {
    public final int variant;
    public final Book book;
    public final Function1 callback;
    public final int changed;

    /**
     * Variant comes last and is fixed for the life of the instance; changed is the mask from the
     * original call.
     */
    public BookInfoLayoutLambda(Book book, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.book = book;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // 0 draws the description, 1 the author and 2 the cover; 3 and any other value, negatives
        // included, draw the title.
        switch (this.variant) {
            case 0: {
                // Setting bit 0 leaves an odd mask as it is: 3 stays 3, while 2 becomes 3 before
                // updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookInfoLayoutDescriptionKt.BookInfoLayoutDescription(this.book, this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookInfoLayoutInfoAuthorKt.BookInfoLayoutInfoAuthor(this.book, this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookInfoLayoutInfoCoverKt.BookInfoLayoutInfoCover(this.book, this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookInfoLayoutInfoTitleKt.BookInfoLayoutInfoTitle(this.book, this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
