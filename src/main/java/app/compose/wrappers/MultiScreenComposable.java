/*
 * Replays one of eleven composables chosen by kind, each taking up to four stored arguments plus
 * the Composer from invoke. The four Object fields are general slots whose meaning changes per
 * kind, and their names do not follow the call's parameter order. For instance, fourthArg is the
 * second parameter of AboutDialog but the first of SearchTextField and SettingsLayoutItem.
 * Constructors only copy values into slots, so the caller must choose a constructor and kind whose
 * slot contents satisfy the casts in the matching branch, or invoke throws ClassCastException.
 * Every path returns Unit.
 */
package app.compose.wrappers;

import android.os.Parcelable;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.mikepenz.aboutlibraries.entity.Library;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.calralia.book_story.data.remote.dto.LatestReleaseInfo;
import ua.calralia.book_story.domain.library.book.Book;
import ua.calralia.book_story.domain.ui.UIText;
import ua.calralia.book_story.presentation.about.AboutDialogKt;
import ua.calralia.book_story.presentation.book_info.BookInfoLayoutInfoKt;
import ua.calralia.book_story.presentation.book_info.BookInfoMoveDialogKt;
import ua.calralia.book_story.presentation.book_info.BookInfoTopBarKt;
import ua.calralia.book_story.presentation.browse.BrowseListLayoutKt;
import ua.calralia.book_story.presentation.core.components.common.HighlightedTextKt;
import ua.calralia.book_story.presentation.core.components.common.SearchTextFieldKt;
import ua.calralia.book_story.presentation.license_info.LicenseInfoTopBarKt;
import ua.calralia.book_story.presentation.licenses.LicensesLayoutKt;
import ua.calralia.book_story.presentation.reader.ReaderErrorPlaceholderKt;
import ua.calralia.book_story.presentation.settings.SettingsLayoutItemKt;

public final class MultiScreenComposable implements Function2 {
    /**
     * Cases 0 through 9 each name one composable; any other value reaches SettingsLayoutItem after
     * the switch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final int changed;

    /**
     * Takes kind last and stores a Parcelable in firstArg. The three function slots accept a
     * Function1 or any Function, so the chosen branch decides which casts apply.
     */
    public MultiScreenComposable(Parcelable firstArg, Function1 secondArg, Function1 thirdArg, Function fourthArg, int changed, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changed = changed;
    }


    /**
     * The parameter order puts fourthArg first and firstArg second, and firstArg must be a String
     * here.
     */
    public MultiScreenComposable(Object fourthArg, String firstArg, Object secondArg, Function0 thirdArg, int changed, int kind) {
        this.kind = kind;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
    }

    /**
     * All four slots are untyped, so the compiler checks nothing. The declaration order is
     * firstArg, fourthArg, secondArg, thirdArg, not numeric order.
     */
    public MultiScreenComposable(Object firstArg, Object fourthArg, Object secondArg, Object thirdArg, int changed, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
    }

    // Licenses
    public MultiScreenComposable(List firstArg, PaddingValues fourthArg, LazyListState thirdArg, Function1 secondArg, int changed) {
        this.kind = 8;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags;
        Composer composer = (Composer)composerArg;
        // Each branch first touches the incoming Integer with intValue or getClass only so that a
        // null throws. The stored changed word ORed with 1 is what reaches updateChangedFlags; for
        // example, 0b1000 becomes 0b1001.
        switch (this.kind) {
            case 0: {
                ((Integer)changedArg).getClass();

                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                AboutDialogKt.AboutDialog((String)this.firstArg, (LatestReleaseInfo)this.fourthArg, (Function1)this.secondArg, (Function1)this.thirdArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer)changedArg).intValue();

                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                BookInfoLayoutInfoKt.BookInfoLayoutInfo((Book)this.firstArg, (Function1)this.secondArg, (Function1)this.thirdArg, (Function1)this.fourthArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer)changedArg).intValue();

                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                BookInfoMoveDialogKt.BookInfoMoveDialog((Book)this.firstArg, (Function1)this.secondArg, (Function1)this.thirdArg, (Function0)this.fourthArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer)changedArg).intValue();

                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                BookInfoTopBarKt.BookInfoTopBar((Book)this.firstArg, (LazyListState)this.fourthArg, (Function1)this.secondArg, (Function0)this.thirdArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer)changedArg).getClass();

                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // Both callbacks must be ComposableLambdaImpl instances specifically. The cast to
                // that class runs before the cast to Function2 or Function3, so any other lambda
                // type throws.
                BrowseListLayoutKt.BrowseListLayout((List)this.firstArg, (LazyListState)this.fourthArg, (Function2)(ComposableLambdaImpl)this.secondArg, (Function3)(ComposableLambdaImpl)this.thirdArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 5: {
                ((Integer)changedArg).getClass();

                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // The slots are read as Modifier, AnnotatedString, FontWeight and TextStyle, taken
                // in the parameter order firstArg, fourthArg, secondArg, thirdArg.
                HighlightedTextKt.HighlightedText((Modifier)this.firstArg, (AnnotatedString)this.fourthArg, (FontWeight)this.secondArg, (TextStyle)this.thirdArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer)changedArg).getClass();

                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                SearchTextFieldKt.SearchTextField((Modifier)this.fourthArg, (String)this.firstArg, (Function1)this.secondArg, (Function0)this.thirdArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 7: {
                ((Integer)changedArg).intValue();

                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                LicenseInfoTopBarKt.LicenseInfoTopBar((Library)this.firstArg, (TopAppBarScrollBehavior)this.fourthArg, (Function1)this.secondArg, (Function0)this.thirdArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 8: {
                ((Integer)changedArg).intValue();

                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                LicensesLayoutKt.LicensesLayout((List)this.firstArg, (PaddingValues)this.fourthArg, (LazyListState)this.thirdArg, (Function1)this.secondArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 9: {
                ((Integer)changedArg).intValue();

                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // Here fourthArg is a Function0 in the last position, unlike most other branches,
                // which pass it earlier.
                ReaderErrorPlaceholderKt.ReaderErrorPlaceholder((UIText)this.firstArg, (Function1)this.secondArg, (Function1)this.thirdArg, (Function0)this.fourthArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
        }
        ((Integer)changedArg).intValue();
        changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);

        // Reached by every kind outside 0 to 9, negatives included. firstArg and secondArg must
        // both be Strings and fourthArg an ImageVector.
        SettingsLayoutItemKt.SettingsLayoutItem((ImageVector)this.fourthArg, (String)this.firstArg, (String)this.secondArg, (Function0)this.thirdArg, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
