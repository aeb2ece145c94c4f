package ui.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind value runs the same steps: clicked is set only when disableOnClick is true, but onClick
 * always runs.
 */
public final class ClickAction implements Function0 {
    public final int kind;
    public final boolean disableOnClick;
    public final Function0 onClick;
    public final MutableState clicked;

    public ClickAction(boolean disableOnClick, Function0 onClick, MutableState clicked, int kind) {
        this.kind = kind;
        this.disableOnClick = disableOnClick;
        this.onClick = onClick;
        this.clicked = clicked;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Without disableOnClick, clicked is left as it was, yet onClick below is still
                // invoked.
                if (this.disableOnClick) {
                    // Set before onClick, so the state already reads true while the callback runs.
                    this.clicked.setValue(Boolean.TRUE);
                }
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 1:
                if (this.disableOnClick) {
                    this.clicked.setValue(Boolean.TRUE);
                }
                this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                if (this.disableOnClick) {
                    this.clicked.setValue(Boolean.TRUE);
                }
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
