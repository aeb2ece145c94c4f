/*
 * Replays either AboutLayout or BookInfoChangeCoverBottomSheet, depending on which constructor
 * built the instance. The two constructors share fields with different types: target holds
 * PaddingValues or a Book, onThird holds a LazyListState or a Function1, and onFourth and onFifth
 * hold a Function0 or a Function1. invoke casts them back according to kind, so the stored types
 * always match the branch taken.
 */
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
     * Sets kind 1, which invoke treats as the bottom-sheet path, and keeps all five callbacks as
     * Function1.
     */
    public LayoutOrSheetFunction(Book book, boolean flag, Function1 onFirst, Function1 onSecond, Function1 onThird, Function1 onFourth, Function1 onFifth, int changed) {
        this.kind = 1;
        this.target = book;
        this.flag = flag;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.changed = changed;
    }

    /**
     * Sets kind 0 for the AboutLayout path. The LazyListState is parked in onThird, and the two
     * Function0 callbacks go in onFourth and onFifth.
     */
    public LayoutOrSheetFunction(boolean flag, PaddingValues paddingValues, LazyListState lazyListState, Function1 onFirst, Function1 onSecond, Function0 onFourth, Function0 onFifth, int changed) { // AboutLayout
        this.kind = 0;
        this.flag = flag;
        this.target = paddingValues;
        this.onThird = lazyListState;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags;
        Composer composer = (Composer)composerArg;
        // Only kind 0 has a case. Every other value, which given the two constructors can only be
        // 1, falls out of the switch to the bottom-sheet call.
        switch (this.kind) {
            case 0: {
                ((Integer)changedArg).intValue();

                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                AboutLayoutKt.AboutLayout(this.flag, (PaddingValues)this.target, (LazyListState)this.onThird, this.onFirst, this.onSecond, (Function0)this.onFourth, (Function0)this.onFifth, composer, changedFlags);

                return Unit.INSTANCE;
            }
        }
        ((Integer)changedArg).intValue();

        changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        // The boolean flag goes in second position here but first for AboutLayout, matching each
        // composable's own parameter order.
        BookInfoChangeCoverBottomSheetKt.BookInfoChangeCoverBottomSheet((Book)this.target, this.flag, this.onFirst, this.onSecond, (Function1)this.onThird, (Function1)this.onFourth, (Function1)this.onFifth, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
