/*
 * Serves two composables that take a flag, a visibility callback and one more function, and picks
 * which one to replay from kind. invoke casts the first argument to a Composer, forces bit 0 into
 * the stored bits and calls either HistoryBackHandler or ReaderSettingsBottomSheet with the
 * captured values, returning Unit.
 */
package app.ui.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.history.HistoryBackHandlerKt;
import ua.calralia.book_story.presentation.reader.ReaderSettingsBottomSheetKt;

/**
 * Compose restart lambda. Kind 0 replays HistoryBackHandler and other kinds replay
 * ReaderSettingsBottomSheet. action must be a Function0 or a Function1 to match the kind.
 */
public final class ScreenContentFunction implements Function2 {
    public final int kind;

    public final boolean isEnabled;
    public final Function1 changeVisibility;
    /**
     * Typed as the common Function supertype. It is cast to Function0 or Function1 only at invoke
     * time.
     */
    public final Function action;
    public final int changedBits;

    /**
     * Neither kind nor the type of action is checked here. A mismatch only fails later, when
     * invoke casts action.
     */
    public ScreenContentFunction(boolean isEnabled, Function1 changeVisibility, Function action, int changedBits, int kind) {
        this.kind = kind;
        this.isEnabled = isEnabled;
        this.changeVisibility = changeVisibility;
        this.action = action;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Example: kind 0 with a Function1 action throws ClassCastException at the cast below. Any
        // nonzero kind needs a Function1.
        switch (this.kind) {
            case 0:
                {
                    // Bit 0 is OR-ed in before updateChangedFlags, the Compose restart convention
                    // that forces the replayed call to recompose.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    HistoryBackHandlerKt.HistoryBackHandler(isEnabled, changeVisibility, (Function0) action, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    ReaderSettingsBottomSheetKt.ReaderSettingsBottomSheet(isEnabled, changeVisibility, (Function1) action, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
