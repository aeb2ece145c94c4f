package app.ui.history;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.history.History;
import ua.calralia.book_story.presentation.history.HistoryItemKt;

/**
 * Restart lambda that replays HistoryItem for one list row with its captured scope, entry,
 * selection state and click callbacks. Its six parameters fit in a single changed word, so only
 * one flags value is kept.
 */
public final class HistoryItemFunction implements Function2 {
    public final int kind;

    public final LazyItemScope itemScope;
    public final History history;
    public final boolean isSelected;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onMoreClick;
    public final int changedFlags;

    public HistoryItemFunction(LazyItemScope itemScope, History history, boolean isSelected, Function0 onClick, Function0 onLongClick, Function0 onMoreClick, int changedFlags, int kind) {
        this.kind = kind;
        this.itemScope = itemScope;
        this.history = history;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onMoreClick = onMoreClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is forced on so Compose recomposes the replayed row instead of skipping
                // it.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HistoryItemKt.HistoryItem(itemScope, history, isSelected, onClick, onLongClick, onMoreClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HistoryItemKt.HistoryItem(itemScope, history, isSelected, onClick, onLongClick, onMoreClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
