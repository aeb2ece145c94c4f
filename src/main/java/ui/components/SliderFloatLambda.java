package ui.components;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 returns a computed Float. Every other kind sets the value to 0.0f and returns Unit.
 */
public final class SliderFloatLambda implements Function0 {
    public final int kind;
    public final MutableFloatState sliderValue;

    public SliderFloatLambda(MutableFloatState sliderValue, int kind) {
        this.kind = kind;
        this.sliderValue = sliderValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Gives 1 - x / 200, where x is the slider's value. For example, x = 50 gives
                // 0.75, x = 100 gives 0.5 and x = 0 gives 1.0.
                return Float.valueOf(1.0f - this.sliderValue.getFloatValue() / 2.0f / 100.0f);
            case 1:
                this.sliderValue.setFloatValue(0.0f);
                return Unit.INSTANCE;
            default:
                this.sliderValue.setFloatValue(0.0f);
                return Unit.INSTANCE;
        }
    }
}
