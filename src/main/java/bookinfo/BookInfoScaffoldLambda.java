/*
 * Restarts either the book info dialog or the book info scaffold, which share a book, seven
 * callbacks, two actions and two changed masks. The constructor used fixes the variant and what
 * textOrListState holds: a String for the dialog, a LazyListState for the scaffold. invoke casts
 * that field back to the matching type and forwards all stored arguments. The runtime's own mask
 * is only unboxed and then ignored.
 */
package bookinfo;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.library.book.Book;
import ua.calralia.book_story.presentation.book_info.BookInfoDialogKt;
import ua.calralia.book_story.presentation.book_info.BookInfoScaffoldKt;

/* Restart lambda for the book info dialog (variant 0) or scaffold (variant 1). */
public final class BookInfoScaffoldLambda implements Function2 {
    public final int variant;
    /**
     * invoke casts this by variant, and each constructor sets both together, so the String and
     * variant 0, or the list state and variant 1, always arrive as a pair.
     */
    public final Object textOrListState;
    public final Book book;
    public final Function1 firstCallback;
    public final Function1 secondCallback;

    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function1 sixthCallback;
    public final Function1 seventhCallback;
    public final Function0 firstAction;
    public final Function0 navigateBack;
    public final int changed;
    public final int secondChanged;

    /**
     * Scaffold constructor: it sets variant 1 and stores the list state in the shared field.
     */
    public BookInfoScaffoldLambda(Book book, LazyListState listState, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, Function1 seventhCallback, Function0 firstAction, Function0 navigateBack, int changed, int secondChanged) {
        this.variant = 1;
        this.book = book;
        this.textOrListState = listState;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.seventhCallback = seventhCallback;
        this.firstAction = firstAction;
        this.navigateBack = navigateBack;
        this.changed = changed;
        this.secondChanged = secondChanged;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        // Only the two constructors set the variant, to 0 or 1, so the default branch serves
        // exactly the scaffold.
        switch (variant) {
            case 0: {
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Only the first mask gets bit 0 set; the second just goes through
                // updateChangedFlags, so a stored secondChanged of 0 is passed as
                // updateChangedFlags(0).
                int secondChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondChanged);
                // The text leads the dialog call but the book leads the scaffold call, so the
                // argument order differs between the two branches.
                BookInfoDialogKt.BookInfoDialog((String) this.textOrListState, this.book, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.seventhCallback, this.firstAction, this.navigateBack, composer, changedFlags, secondChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changedObject).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int secondChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondChanged);
                BookInfoScaffoldKt.BookInfoScaffold(this.book, (LazyListState) this.textOrListState, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.seventhCallback, this.firstAction, this.navigateBack, composer, changedFlags, secondChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Dialog constructor: it sets variant 0 and stores the text in the field the scaffold uses for
     * its list state.
     */
    public BookInfoScaffoldLambda(String text, Book book, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, Function1 seventhCallback, Function0 firstAction, Function0 navigateBack, int changed, int secondChanged) {
        this.variant = 0;
        this.textOrListState = text;
        this.book = book;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.seventhCallback = seventhCallback;
        this.firstAction = firstAction;
        this.navigateBack = navigateBack;
        this.changed = changed;
        this.secondChanged = secondChanged;
    }
}
