/*
 * Holds the arguments of one credit row so Compose can run CreditItem again when its scope
 * restarts; invoke receives the composer and calls CreditItem again with the stored credit,
 * paddings and click callback and refreshed flags.
 */
package app.compose.credits;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.about.Credit;
import ua.calralia.book_story.presentation.credits.CreditItemKt;

public final class CreditItemLambda implements Function2 {
    public final Credit credit;
    public final int changed;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final Function0 onClick;

    public CreditItemLambda(Credit credit, float horizontalPadding, float verticalPadding, Function0 onClick, int changed) {
        this.credit = credit;
        this.changed = changed;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only checked to be an Integer; its value is not read.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 of the stored flags before updateChangedFlags, so a stored 4 goes in as 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CreditItemKt.CreditItem(this.credit, this.horizontalPadding, this.verticalPadding, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
