/*
 * Captures the modifier, the two texts, the padding, the two booleans, the click callback and the
 * two flag words of one AboutItem call, then replays that call with the Composer given to each
 * invoke and returns Unit.
 */
package app.compose.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.about.AboutItemKt;

public final class AboutItemFunction implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final AnnotatedString description;
    public final float horizontalPadding;
    public final boolean isLoading;
    public final boolean isOnClickEnabled;
    public final Function0 onClick;
    public final int changed;
    public final int changedTwo;

    public AboutItemFunction(Modifier modifier, String title, AnnotatedString description, float horizontalPadding, boolean isLoading, boolean isOnClickEnabled, Function0 onClick, int changed, int changedTwo) {
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.horizontalPadding = horizontalPadding;
        this.isLoading = isLoading;
        this.isOnClickEnabled = isOnClickEnabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is cast to Integer and checked with getClass only. A null or a
        // non-Integer throws before AboutItem runs, and the value itself is discarded.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();

        // Only changed gets bit 0 and passes through updateChangedFlags; changedTwo goes to AboutItem exactly as
        // stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        // horizontalPadding is a raw float passed straight through, so whatever value the
        // constructor received is reused on every invoke.
        AboutItemKt.AboutItem(this.modifier, this.title, this.description, this.horizontalPadding, this.isLoading, this.isOnClickEnabled, this.onClick, composer, changedFlags, this.changedTwo);

        return Unit.INSTANCE;
    }
}
