/*
 * Recomposes the BookInfoContent screen when Compose restarts its scope, by replaying a call
 * captured at construction. The constructor stores all 28 arguments and three changed words in
 * final fields, and invoke passes them back unchanged together with the composer it receives. No
 * field is reassigned after construction, so every restart sees the same book, list state,
 * callbacks and flags. Callers use only invoke, which needs a Composer and a non-null Integer.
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
import ua.calralia.book_story.presentation.book_info.BookInfoContentKt;

/* Restart lambda for the book info content. */
public final class BookInfoContentLambda implements Function2 {
    /**
     * BookInfoContent takes 28 parameters. Compose packs three bits per parameter and ten
     * parameters per Int, so 28 parameters need three changed words.
     */
    public final Book book;
    /**
     * dialog and bottomSheet are passed on exactly as captured, in positions 1 and 2 of the call,
     * right after the book.
     */
    public final String dialog;
    public final String bottomSheet;
    /**
     * The same LazyListState reference is handed over on every restart, so whatever scroll
     * position that object holds carries over between recompositions.
     */
    public final LazyListState listState;
    public final boolean canResetCover;
    /**
     * The Function1 callbacks fill positions 5 through 24 of the call. Their slots in the changed
     * words follow this field order, so reordering the fields without reordering the call would
     * misalign nothing, but reordering the call would.
     */
    public final Function1 showTitleDialog;
    public final Function1 showAuthorDialog;
    public final Function1 showDescriptionDialog;
    public final Function1 showPathDialog;
    public final Function1 showMoveDialog;
    public final Function1 showDeleteDialog;
    public final Function1 dismissDialog;
    public final Function1 showChangeCoverBottomSheet;
    public final Function1 showDetailsBottomSheet;
    public final Function1 dismissBottomSheet;
    public final Function1 actionTitleDialog;
    public final Function1 actionAuthorDialog;
    public final Function1 actionDescriptionDialog;
    public final Function1 actionPathDialog;
    public final Function1 actionMoveDialog;
    public final Function1 actionDeleteDialog;
    public final Function1 changeCover;
    public final Function1 resetCover;
    public final Function1 deleteCover;
    public final Function1 checkCoverReset;
    /**
     * The last three values are Function0, taking no argument, unlike the Function1 callbacks
     * above them.
     */
    public final Function0 navigateToReader;
    public final Function0 navigateToLibrary;
    public final Function0 navigateBack;
    /**
     * changed covers book through showMoveDialog, secondChanged covers showDeleteDialog through
     * actionMoveDialog, and thirdChanged covers the rest.
     */
    public final int changed;
    public final int secondChanged;
    /**
     * thirdChanged carries eight slots, actionDeleteDialog through navigateBack, so 28 splits as
     * 10 + 10 + 8 and two slots of the third word stay unused.
     */
    public final int thirdChanged;

    /**
     * Parameters arrive in the callee's own order, followed by the three words. Each is assigned
     * directly, so passing two same-typed callbacks in swapped order here would silently swap them
     * in the recomposed screen.
     */
    public BookInfoContentLambda(Book book, String dialog, String bottomSheet, LazyListState listState, boolean canResetCover, Function1 showTitleDialog, Function1 showAuthorDialog, Function1 showDescriptionDialog, Function1 showPathDialog, Function1 showMoveDialog, Function1 showDeleteDialog, Function1 dismissDialog, Function1 showChangeCoverBottomSheet, Function1 showDetailsBottomSheet, Function1 dismissBottomSheet, Function1 actionTitleDialog, Function1 actionAuthorDialog, Function1 actionDescriptionDialog, Function1 actionPathDialog, Function1 actionMoveDialog, Function1 actionDeleteDialog, Function1 changeCover, Function1 resetCover, Function1 deleteCover, Function1 checkCoverReset, Function0 navigateToReader, Function0 navigateToLibrary, Function0 navigateBack, int changed, int secondChanged, int thirdChanged) {
        this.book = book;
        this.dialog = dialog;
        this.bottomSheet = bottomSheet;
        this.listState = listState;
        this.canResetCover = canResetCover;
        this.showTitleDialog = showTitleDialog;
        this.showAuthorDialog = showAuthorDialog;
        this.showDescriptionDialog = showDescriptionDialog;
        this.showPathDialog = showPathDialog;
        this.showMoveDialog = showMoveDialog;
        this.showDeleteDialog = showDeleteDialog;
        this.dismissDialog = dismissDialog;
        this.showChangeCoverBottomSheet = showChangeCoverBottomSheet;
        this.showDetailsBottomSheet = showDetailsBottomSheet;
        this.dismissBottomSheet = dismissBottomSheet;
        this.actionTitleDialog = actionTitleDialog;
        this.actionAuthorDialog = actionAuthorDialog;
        this.actionDescriptionDialog = actionDescriptionDialog;
        this.actionPathDialog = actionPathDialog;
        this.actionMoveDialog = actionMoveDialog;
        this.actionDeleteDialog = actionDeleteDialog;
        this.changeCover = changeCover;
        this.resetCover = resetCover;
        this.deleteCover = deleteCover;
        this.checkCoverReset = checkCoverReset;
        this.navigateToReader = navigateToReader;
        this.navigateToLibrary = navigateToLibrary;
        this.navigateBack = navigateBack;
        this.changed = changed;
        this.secondChanged = secondChanged;
        this.thirdChanged = thirdChanged;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // A non-Composer argument fails this cast with ClassCastException before any flag is
        // computed.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Only the first word gets the force bit, because bit 0 of that word is the forced flag.
        // The other two words are converted without OR-ing in 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Each word is converted on its own, since the slots in one word do not depend on those in
        // the others.
        int secondChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondChanged);
        int thirdChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.thirdChanged);
        // Argument order must stay as the callee declares it; every flag slot in the three words
        // is tied to a position.
        BookInfoContentKt.BookInfoContent(this.book, this.dialog, this.bottomSheet, this.listState, this.canResetCover, this.showTitleDialog, this.showAuthorDialog, this.showDescriptionDialog, this.showPathDialog, this.showMoveDialog, this.showDeleteDialog, this.dismissDialog, this.showChangeCoverBottomSheet, this.showDetailsBottomSheet, this.dismissBottomSheet, this.actionTitleDialog, this.actionAuthorDialog, this.actionDescriptionDialog, this.actionPathDialog, this.actionMoveDialog, this.actionDeleteDialog, this.changeCover, this.resetCover, this.deleteCover, this.checkCoverReset, this.navigateToReader, this.navigateToLibrary, this.navigateBack, composer, changedFlags, secondChangedFlags, thirdChangedFlags);
        // The screen is emitted through the composer; invoke itself only returns Unit to satisfy
        // Function2.
        return Unit.INSTANCE;
    }
}
