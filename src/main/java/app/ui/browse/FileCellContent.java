/*
 * Replays a call to one of two browse file cells, using the arguments captured at construction.
 * When Compose invokes it with a composer, it calls the same cell again with those arguments. The
 * variant picks the grid cell (0) or the list cell (any other value). Both cells receive the same
 * modifier, file, selection flag and two click callbacks. The stored changed flags, adjusted for
 * the replay, take the place of the flag argument Compose passes to invoke.
 */
package app.ui.browse;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.browse.SelectableFile;
import ua.calralia.book_story.presentation.browse.BrowseGridItemKt;
import ua.calralia.book_story.presentation.browse.BrowseListItemKt;

public final class FileCellContent implements Function2 {
    /**
     * 0 selects BrowseGridItem; every other value falls through to BrowseListItem.
     */
    public final int variant;
    public final Modifier modifier;
    public final SelectableFile file;
    public final boolean selected;
    public final Function0 onClick;
    public final Function0 onLongClick;
    /**
     * Changed flags of the captured call; invoke forwards these, not the value it is given.
     */
    public final int changedBits;

    public FileCellContent(Modifier modifier, SelectableFile selectableFile, boolean selected, Function0 onClick, Function0 onLongClick, int changedBits, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.file = selectableFile;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR 1 sets the lowest changed bit, which Compose reads as forcing recomposition;
                // updateChangedFlags then adjusts the remaining bits before they reach the cell.
                int gridFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BrowseGridItemKt.BrowseGridItem(this.modifier, this.file, this.selected, this.onClick, this.onLongClick, composer, gridFlags);
                return Unit.INSTANCE;
            default:
                Composer listComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int listFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BrowseListItemKt.BrowseListItem(this.modifier, this.file, this.selected, this.onClick, this.onLongClick, listComposer, listFlags);
                return Unit.INSTANCE;
        }
    }
}
