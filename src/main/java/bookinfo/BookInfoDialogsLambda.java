/*
 * Restarts one of five book info composables that all take a book and two callbacks. The caller
 * picks the composable with the variant when building the lambda. invoke then sends the same
 * stored book, callbacks and low-bit-set changed mask to whichever one the variant names. The
 * runtime's own mask argument is unboxed only to check its type.
 */
package bookinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.library.book.Book;
import ua.calralia.book_story.presentation.book_info.BookInfoAuthorDialogKt;
import ua.calralia.book_story.presentation.book_info.BookInfoDescriptionDialogKt;
import ua.calralia.book_story.presentation.book_info.BookInfoDetailsBottomSheetKt;
import ua.calralia.book_story.presentation.book_info.BookInfoPathDialogKt;
import ua.calralia.book_story.presentation.book_info.BookInfoTitleDialogKt;

/* Restart lambda shared by the book info dialogs; the variant selects which composable is recomposed. */
public final class BookInfoDialogsLambda implements Function2 {
    public final int variant;
    public final Book book;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final int changed;

    /**
     * Both callbacks reach the chosen composable in this order, so swapping them at construction
     * swaps their roles in every dialog.
     */
    public BookInfoDialogsLambda(Book book, Function1 firstCallback, Function1 secondCallback, int changed, int variant) {
        this.variant = variant;
        this.book = book;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // 0 is the author dialog, 1 the description dialog, 2 the details bottom sheet and 3 the
        // path dialog; any other value, such as 4 or -1, lands on the title dialog.
        switch (this.variant) {
            case 0: {
                // The mask is rebuilt in each branch from the stored changed value, so a stored 2
                // becomes updateChangedFlags(3) whichever dialog runs.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookInfoAuthorDialogKt.BookInfoAuthorDialog(this.book, this.firstCallback, this.secondCallback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookInfoDescriptionDialogKt.BookInfoDescriptionDialog(this.book, this.firstCallback, this.secondCallback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookInfoDetailsBottomSheetKt.BookInfoDetailsBottomSheet(this.book, this.firstCallback, this.secondCallback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookInfoPathDialogKt.BookInfoPathDialog(this.book, this.firstCallback, this.secondCallback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookInfoTitleDialogKt.BookInfoTitleDialog(this.book, this.firstCallback, this.secondCallback, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
