package bookinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.book_info.BookInfoDetailsBottomSheetItemKt;

/* Restart lambda for an item of the book info details bottom sheet. */
public final class BookInfoDetailsItemLambda implements Function2 {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Function0 action;
    public final int changed;
    /**
     * defaults is the mask of parameters left at their default values. It is passed through as-is,
     * not via updateChangedFlags, and never gets the force bit.
     */
    public final int defaults;

    public final boolean firstFlag;
    public final boolean secondFlag;

    public BookInfoDetailsItemLambda(String firstText, String secondText, boolean firstFlag, boolean secondFlag, String thirdText, Function0 action, int changed, int defaults) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdText = thirdText;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The force bit goes on changed only. defaults stays as captured.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BookInfoDetailsBottomSheetItemKt.BookInfoDetailsBottomSheetItem(this.firstText, this.secondText, this.firstFlag, this.secondFlag, this.thirdText, this.action, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
