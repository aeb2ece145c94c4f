package app.compose.wrappers;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.library.book.Book;
import ua.calralia.book_story.presentation.about.AboutLayoutKt;
import ua.calralia.book_story.presentation.book_info.BookInfoChangeCoverBottomSheetKt;

/**
 * Two composables share these fields, and several fields change type with kind. target is
 * PaddingValues or Book, onThird is LazyListState or Function1, and onFourth and onFifth are
 * Function0 or Function1.
 */
public final class LayoutOrSheetFunction implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Object onThird;
    public final Function onFourth;
    public final Function onFifth;
    public final int changed;

    /**
     * Sets kind 1; target must be the Book, and all five callbacks are Function1.
     */
    public LayoutOrSheetFunction(Book book, boolean z, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i) {
        this.kind = 1;
        this.target = book;
        this.flag = z;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
        this.onFourth = function14;
        this.onFifth = function15;
        this.changed = i;
    }

    /**
     * Sets kind 0; the list state goes into onThird and the two Function0 callbacks into onFourth
     * and onFifth.
     */
    public LayoutOrSheetFunction(boolean z, PaddingValues paddingValues, LazyListState lazyListState, Function1 function1, Function1 function12, Function0 function0, Function0 function02, int i) { // AboutLayout
        this.kind = 0;
        this.flag = z;
        this.target = paddingValues;
        this.onThird = lazyListState;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onFourth = function0;
        this.onFifth = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        Composer recomposer = (Composer)obj;
        // Only kind 0 is matched, so every other kind, not just 1, renders the cover bottom sheet.
        switch (this.kind) {
            case 0: {
                ((Integer)obj2).intValue();

                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                AboutLayoutKt.AboutLayout(this.flag, (PaddingValues)this.target, (LazyListState)this.onThird, this.onFirst, this.onSecond, (Function0)this.onFourth, (Function0)this.onFifth, recomposer, changedFlags);

                return Unit.INSTANCE;
            }
        }
        ((Integer)obj2).intValue();

        changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        BookInfoChangeCoverBottomSheetKt.BookInfoChangeCoverBottomSheet((Book)this.target, this.flag, this.onFirst, this.onSecond, (Function1)this.onThird, (Function1)this.onFourth, (Function1)this.onFifth, recomposer, changedFlags);

        return Unit.INSTANCE;
    }
}
