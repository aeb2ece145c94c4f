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

import ua.calralia.book_story.presentation.library.LibraryContentKt;

/**
 * Restart lambda that calls the library content again with its captured arguments.
 */
public final class LibraryContentLambda implements Function2 {
    public final List firstList;
    public final int firstNumber;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String firstText;
    public final int secondNumber;
    public final FocusRequester focusRequester;
    public final PagerState pagerState;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final List secondList;
    public final PullRefreshState pullRefreshState;
    public final String secondText;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final Function1 sixthHandler;
    public final Function1 seventhHandler;
    public final Function1 eighthHandler;
    public final Function1 ninthHandler;
    public final Function1 tenthHandler;
    public final Function1 eleventhHandler;
    public final Function0 action;
    public final Function1 twelfthHandler;
    public final Function1 thirteenthHandler;
    /**
     * Three change words are captured because LibraryContent takes three, and they are passed on
     * in this order.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Values go back in the same positional order as LibraryContent's parameters. Thirteen
     * Function1 handlers, five booleans and two Lists share types, so a swap still compiles but
     * routes values wrongly.
     */
    public LibraryContentLambda(List firstList, int firstNumber, boolean firstFlag, boolean secondFlag, String firstText, int secondNumber, FocusRequester focusRequester, PagerState pagerState, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, List secondList, PullRefreshState pullRefreshState, String secondText, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, Function1 sixthHandler, Function1 seventhHandler, Function1 eighthHandler, Function1 ninthHandler, Function1 tenthHandler, Function1 eleventhHandler, Function0 action, Function1 twelfthHandler, Function1 thirteenthHandler, int changed, int changed1, int changed2) {
        this.firstList = firstList;
        this.firstNumber = firstNumber;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstText = firstText;
        this.secondNumber = secondNumber;
        this.focusRequester = focusRequester;
        this.pagerState = pagerState;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.secondList = secondList;
        this.pullRefreshState = pullRefreshState;
        this.secondText = secondText;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.seventhHandler = seventhHandler;
        this.eighthHandler = eighthHandler;
        this.ninthHandler = ninthHandler;
        this.tenthHandler = tenthHandler;
        this.eleventhHandler = eleventhHandler;
        this.action = action;
        this.twelfthHandler = twelfthHandler;
        this.thirteenthHandler = thirteenthHandler;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Runs on each restart with the composer passed in, calling LibraryContent again with the
        // values captured at first composition.
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // Only the first change word gets the lowest bit set. The other two go through
        // updateChangedFlags as they were captured.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // action is the only Function0 here and sits between eleventhHandler and twelfthHandler.
        LibraryContentKt.LibraryContent(this.firstList, this.firstNumber, this.firstFlag, this.secondFlag, this.firstText, this.secondNumber, this.focusRequester, this.pagerState, this.thirdFlag, this.fourthFlag, this.fifthFlag, this.secondList, this.pullRefreshState, this.secondText, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.seventhHandler, this.eighthHandler, this.ninthHandler, this.tenthHandler, this.eleventhHandler, this.action, this.twelfthHandler, this.thirteenthHandler, composer, updatedChanged, updatedChanged1, updatedChanged2);
        return Unit.INSTANCE;
    }
}
