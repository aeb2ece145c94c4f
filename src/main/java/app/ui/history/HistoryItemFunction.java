/*
 * Compose calls invoke with a Composer and a changed mask, and the callback re-enters HistoryItem
 * with the arguments stored at construction. Both kind branches run the same code, so kind does
 * not change behaviour. The stored changedFlags, not the incoming mask, feed the replayed call
 * after bit 0 is set.
 */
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
 * refreshing flag and click callbacks. Its six parameters fit in a single changed word, so only
 * one flags value is kept.
 */
public final class HistoryItemFunction implements Function2 {
    public final int kind;

    /**
     * Lazy list item scope captured from the original call and handed back as HistoryItem's first
     * argument.
     */
    public final LazyItemScope itemScope;
    public final History history;
    public final boolean isRefreshing;
    public final Function0 onBodyClick;
    public final Function0 onCoverClick;
    public final Function0 onDeleteClick;
    /**
     * Changed mask from the original call, kept so the replay can reuse what was known about each
     * parameter.
     */
    public final int changedFlags;

    public HistoryItemFunction(LazyItemScope itemScope, History history, boolean isRefreshing, Function0 onBodyClick, Function0 onCoverClick, Function0 onDeleteClick, int changedFlags, int kind) {
        this.kind = kind;
        this.itemScope = itemScope;
        this.history = history;
        this.isRefreshing = isRefreshing;
        this.onBodyClick = onBodyClick;
        this.onCoverClick = onCoverClick;
        this.onDeleteClick = onDeleteClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches are identical; kind only selects which copy runs.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 of a changed mask is the force bit, so ORing 1 makes the replayed group
                // run instead of skipping; for example 0b10010 becomes 0b10011 before
                // updateChangedFlags adjusts it for the new pass.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Reuses the same captured callbacks, so the row keeps referring to the objects
                // from its original composition.
                HistoryItemKt.HistoryItem(itemScope, history, isRefreshing, onBodyClick, onCoverClick, onDeleteClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HistoryItemKt.HistoryItem(itemScope, history, isRefreshing, onBodyClick, onCoverClick, onDeleteClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
