package app.gesture;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class DpOffsetCalculator implements Function1 {
    public final int kind;
    public final Density density;

    public DpOffsetCalculator(Density density, int kind) {
        this.kind = kind;
        this.density = density;
    }

    @Override
    public final Object invoke(Object value) {
        // Negative pixel offsets derived from fixed dp values
        switch (this.kind) {
            // Kinds 0 and 1 compute the same value, -value - 20 dp in pixels, and the int cast
            // truncates it toward zero. For example, value 30 with 20 dp at 52.5 pixels gives -82.
            case 0:
                return (int) (-((Integer) value).intValue() + (-density.getDensity() * 20));
            case 1:
                return (int) (-((Integer) value).intValue() + (-density.getDensity() * 20));
            // Kinds 2 and above ignore value apart from its Integer cast.
            case 2:
                ((Integer) value).intValue();
                return Integer.valueOf(MathKt.roundToInt(-density.getDensity() * 12));
            default:
                ((Integer) value).intValue();
                return Integer.valueOf(MathKt.roundToInt(-density.getDensity() * 10));
        }
    }
}
