package ui.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind value runs the same steps: the visible state is set only when enabled, but onClick
 * always runs.
 */
public final class ClickAction implements Function0 {
    public final int kind;
    public final boolean enabled;
    public final Function0 onClick;
    public final MutableState visibleState;

    public ClickAction(boolean enabled, Function0 onClick, MutableState visibleState, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // When disabled, visibleState is left as it was, yet onClick below is still
                // invoked.
                if (this.enabled) {
                    // Set before onClick, so the state already reads true while the callback runs.
                    this.visibleState.setValue(Boolean.TRUE);
                }
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 1:
                if (this.enabled) {
                    this.visibleState.setValue(Boolean.TRUE);
                }
                this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                if (this.enabled) {
                    this.visibleState.setValue(Boolean.TRUE);
                }
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
