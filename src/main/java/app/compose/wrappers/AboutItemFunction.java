package app.compose.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.about.AboutItemKt;

/**
 * Calls AboutItem with the stored arguments and whichever Composer invoke receives.
 */
public final class AboutItemFunction implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final AnnotatedString annotatedText;
    public final float fraction;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int changedTwo;

    public AboutItemFunction(Modifier modifier, String str, AnnotatedString annotatedString, float f, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.modifier = modifier;
        this.title = str;
        this.annotatedText = annotatedString;
        this.fraction = f;
        this.enabled = z;
        this.selected = z2;
        this.onClick = function0;
        this.changed = i;
        this.changedTwo = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null Integer argument throws on getClass before AboutItem runs.
        Composer recomposer = (Composer)obj;
        ((Integer)obj2).getClass();

        // Only changed gets bit 0 and passes through updateChangedFlags; changedTwo goes to AboutItem exactly as
        // stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        Function0 onClick = this.onClick;
        AboutItemKt.AboutItem(this.modifier, this.title, this.annotatedText, this.fraction, this.enabled, this.selected, onClick, recomposer, changedFlags, this.changedTwo);

        return Unit.INSTANCE;
    }
}
