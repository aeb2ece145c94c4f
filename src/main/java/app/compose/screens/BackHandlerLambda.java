/*
 * Restarts either the help bottom bar or the reader back handler with stored callbacks: mode 0
 * calls HelpBottomBar, any other mode ReaderBackHandler. Both receive the one-argument onBack
 * function, the no-argument onClick function, the composer and refreshed flags, in that order.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.help.HelpBottomBarKt;
import ua.calralia.book_story.presentation.reader.ReaderBackHandlerKt;

public final class BackHandlerLambda implements Function2 {
    public final int changed;
    public final Function0 onClick;
    public final Function1 onBack;
    public final int mode;

    /**
     * The parameter order here, onBack then onClick, matches the order both composables take them
     * in.
     */
    public BackHandlerLambda(Function1 onBack, Function0 onClick, int changed, int mode) {
        this.onBack = onBack;
        this.onClick = onClick;
        this.changed = changed;
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags; for example a stored
                // 2 goes in as 3.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HelpBottomBarKt.HelpBottomBar(this.onBack, this.onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer readerComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int readerFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReaderBackHandlerKt.ReaderBackHandler(this.onBack, this.onClick, readerComposer, readerFlags);
                return Unit.INSTANCE;
        }
    }
}
