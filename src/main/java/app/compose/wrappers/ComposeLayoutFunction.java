/*
 * Replays one of twelve composable calls with the Composer handed to invoke, choosing the call by
 * the kind code fixed at construction. Both payloads are stored as Object and cast inside the
 * branch, so the caller must pair each kind with matching argument types or invoke throws
 * ClassCastException. Kinds 0 through 10 each map to one composable. Any other value, negatives
 * included, falls through to PermissionsUtilKt.a with a MutablePermissionState and a
 * Lifecycle.Event. Every path computes the flags the same way and returns Unit.
 */
package app.compose.wrappers;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.Lifecycle;

import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.PermissionsUtilKt;
import com.mikepenz.aboutlibraries.entity.Library;
import com.mikepenz.aboutlibraries.entity.License;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.calralia.book_story.domain.about.Badge;
import ua.calralia.book_story.domain.browse.SelectableFile;
import ua.calralia.book_story.domain.help.HelpTip;
import ua.calralia.book_story.domain.library.book.Book;
import ua.calralia.book_story.domain.library.book.SelectableNullableBook;
import ua.calralia.book_story.domain.util.Position;
import ua.calralia.book_story.presentation.about.AboutBadgeItemKt;
import ua.calralia.book_story.presentation.book_info.BookInfoLayoutButtonKt;
import ua.calralia.book_story.presentation.browse.BrowseAddDialogItemKt;
import ua.calralia.book_story.presentation.browse.BrowseBottomSheetKt;
import ua.calralia.book_story.presentation.browse.BrowseListFileItemKt;
import ua.calralia.book_story.presentation.core.components.common.SnackbarKt;
import ua.calralia.book_story.presentation.core.components.modal_drawer.ModalDrawerTitleItemKt;
import ua.calralia.book_story.presentation.help.HelpAnnotationKt;
import ua.calralia.book_story.presentation.help.HelpItemKt;
import ua.calralia.book_story.presentation.license_info.LicenseInfoItemKt;
import ua.calralia.book_story.presentation.licenses.LicensesItemKt;

public final class ComposeLayoutFunction implements Function2 {
    /**
     * Fixed at construction and final, so one instance always renders the same composable.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: for example a Badge for kind 0, a Book for kind 1, a
     * RowScopeInstance for kind 4 and a Modifier for kinds 5 and 6.
     */
    public final Object firstArg;
    /**
     * Usually the branch's callback (a Function0, Function1 or Function3). It is instead a
     * SelectableFile for kind 4, a SnackbarHostState for kind 5, a String for kind 6, a Position
     * for kind 8, a License for kind 9 and a Lifecycle.Event in the fallback.
     */
    public final Object secondArg;
    public final int changed;

    /**
     * The parameter order puts changed first and kind second, unlike the field order. Because both
     * are int, swapping them compiles and silently selects a different branch.
     */
    public ComposeLayoutFunction(int changed, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags;
        Composer composer = (Composer)composerArg;
        // Cast once up front; each branch then unboxes it or calls getClass on it only so that a
        // null throws. The stored changed word, not this value, drives the flags.
        Integer changedValue = (Integer)changedArg;
        switch (this.kind) {
            case 0: {
                changedValue.intValue();
                // Bit 0 is always set on the stored flags before they pass through
                // updateChangedFlags; every branch repeats this step.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                AboutBadgeItemKt.AboutBadgeItem((Badge)this.firstArg, (Function0)this.secondArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 1: {
                changedValue.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                BookInfoLayoutButtonKt.BookInfoLayoutButton((Book)this.firstArg, (Function0)this.secondArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 2: {
                changedValue.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                BrowseAddDialogItemKt.BrowseAddDialogItem((SelectableNullableBook)this.firstArg, (Function1)this.secondArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 3: {
                changedValue.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                BrowseBottomSheetKt.BrowseBottomSheet((String)this.firstArg, (Function1)this.secondArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 4: {
                // Kinds 4, 5, 6 and the fallback use getClass where the others unbox with
                // intValue. Both throw on a null argument, and neither result is used.
                changedValue.getClass();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                BrowseListFileItemKt.BrowseListFileItem((RowScopeInstance)this.firstArg, (SelectableFile)this.secondArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 5: {
                changedValue.getClass();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                SnackbarKt.Snackbar((Modifier)this.firstArg, (SnackbarHostState)this.secondArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 6: {
                changedValue.getClass();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                ModalDrawerTitleItemKt.ModalDrawerTitleItem((Modifier)this.firstArg, (String)this.secondArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 7: {
                changedValue.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                // Kind 7 needs firstArg to be an AnnotatedString.Builder, the nested builder type,
                // not an AnnotatedString.
                HelpAnnotationKt.HelpAnnotation((AnnotatedString.Builder)this.firstArg, (Function3)this.secondArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 8: {
                changedValue.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                HelpItemKt.HelpItem((HelpTip)this.firstArg, (Position)this.secondArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 9: {
                changedValue.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                LicenseInfoItemKt.LicenseInfoItem((LazyItemScope)this.firstArg, (License)this.secondArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
            case 10: {
                changedValue.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                LicensesItemKt.LicensesItem((Library)this.firstArg, (Function0)this.secondArg, composer, changedFlags);

                return Unit.INSTANCE;
            }
        }
        // Reached for any kind outside 0 to 10. The payloads must then be a MutablePermissionState
        // and a Lifecycle.Event, or the casts below throw.
        changedValue.getClass();
        changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        PermissionsUtilKt.a((MutablePermissionState)this.firstArg, (Lifecycle.Event)this.secondArg, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
