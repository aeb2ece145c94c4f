/*
 * Serves two composables with one Function2. Each constructor fixes the variant and stores its
 * arguments in shared, loosely typed fields. invoke switches on that variant, casts the fields
 * back and calls LibraryBackHandler or ThemeOptionItem with the composer and a normalised change
 * word. Since variant is final and only the constructors set it, it is always 0 or 1.
 */
package library;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.library.LibraryBackHandlerKt;
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.AppThemeOptionKt;
import ua.calralia.book_story.ui.theme.Theme;
import ua.calralia.book_story.ui.theme.ThemeContrast;

/**
 * Restart lambda shared by the library back handler (variant 0) and the theme option (variant 1).
 */
public final class ThemeOptionOrBackHandlerLambda implements Function2 {
    public final int variant;
    /**
     * subject, extra and callback change meaning with the variant: PagerState, Function1 and
     * Function1 for 0; Theme, ThemeContrast and Function0 for 1.
     */
    public final Object subject;
    public final Object extra;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function callback;
    public final int changed;

    /**
     * Sets variant 1; arguments land in the fields in the order ThemeOptionItem later receives
     * them, with theme going to subject and themeContrast to extra.
     */
    public ThemeOptionOrBackHandlerLambda(Theme theme, boolean firstFlag, boolean secondFlag, ThemeContrast themeContrast, boolean thirdFlag, Function0 callback, int changed) {
        this.variant = 1;
        this.subject = theme;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.extra = themeContrast;
        this.thirdFlag = thirdFlag;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Sets variant 0; the pager state goes to subject and the two Function1 values to extra and
     * callback, matching LibraryBackHandler's parameter order.
     */
    public ThemeOptionOrBackHandlerLambda(boolean firstFlag, boolean secondFlag, PagerState pagerState, boolean thirdFlag, Function1 extra, Function1 callback, int changed) {
        this.variant = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.subject = pagerState;
        this.thirdFlag = thirdFlag;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LibraryBackHandlerKt.LibraryBackHandler(this.firstFlag, this.secondFlag, (PagerState) this.subject, this.thirdFlag, (Function1) this.extra, (Function1) this.callback, composer, updatedChanged);
                return Unit.INSTANCE;
            // The default branch is only reached with variant 1, so its casts to Theme,
            // ThemeContrast and Function0 hold for objects built by the first constructor.
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppThemeOptionKt.ThemeOptionItem((Theme) this.subject, this.firstFlag, this.secondFlag, (ThemeContrast) this.extra, this.thirdFlag, (Function0) this.callback, composer2, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
