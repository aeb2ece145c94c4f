/*
 * Replays one of two small composable calls with the arguments captured at construction. The
 * constructor chosen fixes the variant. The file-and-selection constructor sets 0 and draws
 * BrowseGridFileItem. The constructor taking a click callback sets 1 and draws
 * NavigatorBackIconButton. Both branches forward the stored changed flags, with the force bit set,
 * instead of the flags passed to invoke.
 */
package app.ui.browse;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.browse.SelectableFile;
import ua.calralia.book_story.presentation.browse.BrowseGridFileItemKt;
import ua.calralia.book_story.presentation.navigator.NavigatorBackIconButtonKt;

public final class FileItemContent implements Function2 {
    public final int variant;
    public final boolean selected;
    /**
     * Holds a SelectableFile for variant 0 or a Function0 click handler for variant 1; invoke
     * casts it by variant, so it must match the constructor that set it.
     */
    public final Object payload;
    public final int changedBits;

    /**
     * Sets variant 1; selected becomes the back button's boolean argument and onClick its handler.
     */
    public FileItemContent(int changedBits, Function0 onClick, boolean selected) {
        this.variant = 1;
        this.selected = selected;
        this.payload = onClick;
        this.changedBits = changedBits;
    }

    public FileItemContent(SelectableFile selectableFile, boolean selected, int changedBits) {
        this.variant = 0;
        this.payload = selectableFile;
        this.selected = selected;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (this.variant) {
            case 0:
                changed.intValue();
                // The force bit makes the replayed grid item recompose even when its inputs look
                // unchanged.
                int gridFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BrowseGridFileItemKt.BrowseGridFileItem((SelectableFile) this.payload, this.selected, composer, gridFlags);
                return Unit.INSTANCE;
            default:
                changed.getClass();
                int backFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                NavigatorBackIconButtonKt.NavigatorBackIconButton(this.selected, (Function0) this.payload, composer, backFlags);
                return Unit.INSTANCE;
        }
    }
}
