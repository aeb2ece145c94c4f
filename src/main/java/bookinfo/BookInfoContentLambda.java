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
    public final String firstText;
    public final String secondText;
    public final LazyListState listState;
    public final boolean flag;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function1 sixthCallback;
    public final Function1 seventhCallback;
    public final Function1 eighthCallback;
    public final Function1 ninthCallback;
    public final Function1 tenthCallback;
    public final Function1 eleventhCallback;
    public final Function1 twelfthCallback;
    public final Function1 thirteenthCallback;
    public final Function1 fourteenthCallback;
    public final Function1 fifteenthCallback;
    public final Function1 sixteenthCallback;
    public final Function1 seventeenthCallback;
    public final Function1 eighteenthCallback;
    public final Function1 nineteenthCallback;
    public final Function1 twentiethCallback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * changed covers book through fifthCallback, secondChanged covers sixthCallback through
     * fifteenthCallback, and thirdChanged covers the rest.
     */
    public final int changed;
    public final int secondChanged;
    public final int thirdChanged;

    public BookInfoContentLambda(Book book, String firstText, String secondText, LazyListState listState, boolean flag, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, Function1 seventhCallback, Function1 eighthCallback, Function1 ninthCallback, Function1 tenthCallback, Function1 eleventhCallback, Function1 twelfthCallback, Function1 thirteenthCallback, Function1 fourteenthCallback, Function1 fifteenthCallback, Function1 sixteenthCallback, Function1 seventeenthCallback, Function1 eighteenthCallback, Function1 nineteenthCallback, Function1 twentiethCallback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed, int secondChanged, int thirdChanged) {
        this.book = book;
        this.firstText = firstText;
        this.secondText = secondText;
        this.listState = listState;
        this.flag = flag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.seventhCallback = seventhCallback;
        this.eighthCallback = eighthCallback;
        this.ninthCallback = ninthCallback;
        this.tenthCallback = tenthCallback;
        this.eleventhCallback = eleventhCallback;
        this.twelfthCallback = twelfthCallback;
        this.thirteenthCallback = thirteenthCallback;
        this.fourteenthCallback = fourteenthCallback;
        this.fifteenthCallback = fifteenthCallback;
        this.sixteenthCallback = sixteenthCallback;
        this.seventeenthCallback = seventeenthCallback;
        this.eighteenthCallback = eighteenthCallback;
        this.nineteenthCallback = nineteenthCallback;
        this.twentiethCallback = twentiethCallback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
        this.secondChanged = secondChanged;
        this.thirdChanged = thirdChanged;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Only the first word gets the force bit, because bit 0 of that word is the forced flag.
        // The other two words are converted without OR-ing in 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int secondChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondChanged);
        int thirdChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.thirdChanged);
        // Argument order must stay as the callee declares it; every flag slot in the three words
        // is tied to a position.
        BookInfoContentKt.BookInfoContent(this.book, this.firstText, this.secondText, this.listState, this.flag, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.seventhCallback, this.eighthCallback, this.ninthCallback, this.tenthCallback, this.eleventhCallback, this.twelfthCallback, this.thirteenthCallback, this.fourteenthCallback, this.fifteenthCallback, this.sixteenthCallback, this.seventeenthCallback, this.eighteenthCallback, this.nineteenthCallback, this.twentiethCallback, this.firstAction, this.secondAction, this.thirdAction, composer, changedFlags, secondChangedFlags, thirdChangedFlags);
        return Unit.INSTANCE;
    }
}
