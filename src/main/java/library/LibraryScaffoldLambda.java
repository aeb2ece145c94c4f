package library;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.library.LibraryScaffoldKt;

/**
 * Restart lambda that calls the library scaffold again with its captured arguments.
 */
public final class LibraryScaffoldLambda implements Function2 {
    public final int firstNumber;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String text;
    public final int secondNumber;
    public final FocusRequester focusRequester;
    public final PagerState pagerState;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final PullRefreshState pullRefreshState;
    public final List list;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final Function1 sixthHandler;
    public final Function1 seventhHandler;
    public final Function1 eighthHandler;
    public final Function0 action;
    public final Function1 ninthHandler;
    public final Function1 tenthHandler;
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Arguments are passed back by position. With ten Function1 values and four booleans among
     * them, reordering any of them still compiles but delivers values to the wrong parameters.
     */
    public LibraryScaffoldLambda(int firstNumber, boolean firstFlag, boolean secondFlag, String text, int secondNumber, FocusRequester focusRequester, PagerState pagerState, boolean thirdFlag, boolean fourthFlag, PullRefreshState pullRefreshState, List list, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, Function1 sixthHandler, Function1 seventhHandler, Function1 eighthHandler, Function0 action, Function1 ninthHandler, Function1 tenthHandler, int changed, int changed1, int changed2) {
        this.firstNumber = firstNumber;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.text = text;
        this.secondNumber = secondNumber;
        this.focusRequester = focusRequester;
        this.pagerState = pagerState;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.pullRefreshState = pullRefreshState;
        this.list = list;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.seventhHandler = seventhHandler;
        this.eighthHandler = eighthHandler;
        this.action = action;
        this.ninthHandler = ninthHandler;
        this.tenthHandler = tenthHandler;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // The lowest bit goes only on changed, the first change word. changed1 and changed2 pass
        // through updateChangedFlags as captured.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // action is the only Function0 here and sits between eighthHandler and ninthHandler.
        LibraryScaffoldKt.LibraryScaffold(this.firstNumber, this.firstFlag, this.secondFlag, this.text, this.secondNumber, this.focusRequester, this.pagerState, this.thirdFlag, this.fourthFlag, this.pullRefreshState, this.list, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.seventhHandler, this.eighthHandler, this.action, this.ninthHandler, this.tenthHandler, composer, updatedChanged, updatedChanged1, updatedChanged2);
        return Unit.INSTANCE;
    }
}
