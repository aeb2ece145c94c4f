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
    /**
     * callback holds the PagerState and is passed in the seventh position.
     */
    public final PagerState callback;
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
    /**
     * changed is a Function1 passed to LibraryScaffold as an ordinary argument after ninthHandler.
     * The change words are changed2, changed3 and changed4.
     */
    public final Function1 changed;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    /**
     * Arguments are passed back by position. With ten Function1 values and four booleans among
     * them, reordering any of them still compiles but delivers values to the wrong parameters.
     */
    public LibraryScaffoldLambda(int firstNumber, boolean firstFlag, boolean secondFlag, String text, int secondNumber, FocusRequester focusRequester, PagerState callback, boolean thirdFlag, boolean fourthFlag, PullRefreshState pullRefreshState, List list, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, Function1 sixthHandler, Function1 seventhHandler, Function1 eighthHandler, Function0 action, Function1 ninthHandler, Function1 changed, int changed2, int changed3, int changed4) {
        this.firstNumber = firstNumber;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.text = text;
        this.secondNumber = secondNumber;
        this.focusRequester = focusRequester;
        this.callback = callback;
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
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // The lowest bit goes only on changed2, the first change word. changed3 and changed4 pass
        // through updateChangedFlags as captured.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed3);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed4);
        // action is the only Function0 here and sits between eighthHandler and ninthHandler.
        LibraryScaffoldKt.LibraryScaffold(this.firstNumber, this.firstFlag, this.secondFlag, this.text, this.secondNumber, this.focusRequester, this.callback, this.thirdFlag, this.fourthFlag, this.pullRefreshState, this.list, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.seventhHandler, this.eighthHandler, this.action, this.ninthHandler, this.changed, composer, updatedChanged, updatedChanged1, updatedChanged2);
        return Unit.INSTANCE;
    }
}
