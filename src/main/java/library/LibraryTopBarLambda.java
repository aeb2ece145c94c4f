package library;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.library.LibraryTopBarKt;

/**
 * Restart lambda that calls the library top bar again with its captured arguments.
 */
public final class LibraryTopBarLambda implements Function2 {
    public final int firstNumber;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String text;
    public final int secondNumber;
    public final FocusRequester focusRequester;
    public final PagerState pagerState;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final List list;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final Function1 sixthHandler;
    public final Function1 seventhHandler;
    public final int changed;
    /**
     * Two change words are captured, matching the two that LibraryTopBar takes after the composer.
     */
    public final int changed1;

    /**
     * Values go back in LibraryTopBar's parameter order. Seven Function1 handlers and four
     * booleans share types, so a swapped pair still compiles but reaches the wrong parameter.
     */
    public LibraryTopBarLambda(int firstNumber, boolean firstFlag, boolean secondFlag, String text, int secondNumber, FocusRequester focusRequester, PagerState pagerState, boolean thirdFlag, boolean fourthFlag, List list, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, Function1 sixthHandler, Function1 seventhHandler, int changed, int changed1) {
        this.firstNumber = firstNumber;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.text = text;
        this.secondNumber = secondNumber;
        this.focusRequester = focusRequester;
        this.pagerState = pagerState;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.list = list;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.seventhHandler = seventhHandler;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // Only the first change word gets the lowest bit. changed1 passes through
        // updateChangedFlags as captured.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The composer comes from this invocation, not from the capture, and is passed after the
        // last handler.
        LibraryTopBarKt.LibraryTopBar(this.firstNumber, this.firstFlag, this.secondFlag, this.text, this.secondNumber, this.focusRequester, this.pagerState, this.thirdFlag, this.fourthFlag, this.list, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.seventhHandler, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
