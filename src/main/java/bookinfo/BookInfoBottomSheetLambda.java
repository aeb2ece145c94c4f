/*
 * Holds every argument of the book info bottom sheet so the sheet can be redrawn when its scope
 * restarts. invoke passes nine stored arguments in constructor order, then the composer and the
 * stored changed mask with its low bit set. The mask the runtime passes in is only unboxed and
 * then dropped.
 */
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
    public final String bottomSheet;
    public final Book book;
    public final boolean canResetCover;
    public final Function1 deleteCover;
    public final Function1 checkCoverReset;
    public final Function1 showPathDialog;
    public final Function1 dismissBottomSheet;
    public final Function1 seventhCallback;
    public final int changed;

    public final Function1 changeCover;
    public final Function1 resetCover;

    /**
     * The constructor order, not the field declaration order, matches the sheet's parameter order:
     * change and reset cover come before delete, check, path dialog and dismiss.
     */
    public BookInfoBottomSheetLambda(String bottomSheet, Book book, boolean canResetCover, Function1 changeCover, Function1 resetCover, Function1 deleteCover, Function1 checkCoverReset, Function1 showPathDialog, Function1 dismissBottomSheet, int changed) {
        this.bottomSheet = bottomSheet;
        this.book = book;
        this.canResetCover = canResetCover;
        this.changeCover = changeCover;
        this.resetCover = resetCover;
        this.deleteCover = deleteCover;
        this.checkCoverReset = checkCoverReset;
        this.showPathDialog = showPathDialog;
        this.dismissBottomSheet = dismissBottomSheet;
        this.seventhCallback = null;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Only the stored mask is used. ORing 1 into it leaves an odd value as it is and bumps an
        // even one, so 5 stays 5 while 4 becomes 5 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BookInfoBottomSheetKt.BookInfoBottomSheet(this.bottomSheet, this.book, this.canResetCover, this.changeCover, this.resetCover, this.deleteCover, this.checkCoverReset, this.showPathDialog, this.dismissBottomSheet, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
