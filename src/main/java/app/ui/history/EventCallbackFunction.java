/*
 * No-argument callback whose result depends on kind and hasValue. Kinds 0 and 1 invoke primary as
 * a one-argument function when hasValue is set, or fallback as a no-argument function otherwise,
 * and return Unit. Other kinds return a string, either built from a Pair in primary or taken from
 * fallback.
 */
package app.ui.history;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.calralia.book_story.ui.history.HistoryEvent;

public final class EventCallbackFunction implements Function0 {
    public final int kind;

    /**
     * Picks the branch; kinds 0 and 1 use primary when true, while the string branch uses primary
     * only when false.
     */
    public final boolean hasValue;

    public final Object primary;
    public final Object fallback;

    public EventCallbackFunction(int kind, Object primary, Object fallback, boolean hasValue) {
        this.kind = kind;
        this.hasValue = hasValue;
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    if (hasValue) {
                        ((Function1) primary).invoke(new HistoryEvent.OnSearchVisibility(false));
                    } else {
                        ((Function0) fallback).invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // Passes null as the single argument.
                if (hasValue) {
                    ((Function1) primary).invoke(null);
                } else {
                    ((Function0) fallback).invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!hasValue) {
                    Pair location = (Pair) primary;
                    // Joins both halves with no separator, so Pair(3, 7) gives "37".
                    return "" + location.getFirst() + location.getSecond();
                } else {
                    return (String) fallback;
                }
        }
    }
}
