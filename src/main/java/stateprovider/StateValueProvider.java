package stateprovider;

import androidx.compose.runtime.State;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

/**
 * Reads a state value: variant 0 gives the size of a collection, any other variant gives a float.
 */
public final class StateValueProvider implements Function0 {
    /**
     * Variant 0 expects a Collection value and any other variant a Number. A mismatch throws
     * ClassCastException only when invoke runs, not at construction.
     */
    public final int variant;
    public final State state;

    public StateValueProvider(int variant, State state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(((Collection) this.state.getValue()).size());
            default:
                // A Double 2.5 becomes 2.5f.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
        }
    }
}
