package bookinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.library.book.Book;
import ua.calralia.book_story.presentation.book_info.BookInfoBottomSheetKt;

/* Restart lambda for the book info bottom sheet. */
public final class BookInfoBottomSheetLambda implements Function2 {
    /**
     * BookInfoBottomSheet takes nine parameters, which fits in one flags word of ten three-bit
     * slots, so a single changed value is enough.
     */
    public final String text;
    public final Book book;
    public final boolean flag;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function1 sixthCallback;
    public final Function1 seventhCallback;
    public final int changed;

    public final Function1 firstCallback;
    public final Function1 secondCallback;

    public BookInfoBottomSheetLambda(String text, Book book, boolean flag, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, int changed) {
        this.text = text;
        this.book = book;
        this.flag = flag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.seventhCallback = null;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Only the captured changed word is used, with the force bit set so the restart does not
        // skip.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Argument order must match the callee, since each flag slot in changed belongs to a
        // parameter position.
        BookInfoBottomSheetKt.BookInfoBottomSheet(this.text, this.book, this.flag, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
