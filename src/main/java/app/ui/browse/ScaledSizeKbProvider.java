/*
 * Divides an already computed kilobyte value by 1024 to give megabytes, returning 0.0 unless the
 * byte count is positive; both variants compute the same thing.
 */
package app.ui.browse;

import kotlin.jvm.functions.Function0;

public final class ScaledSizeKbProvider implements Function0 {
    public final int variant;
    public final long sizeBytes;
    public final double sizeKb;

    public ScaledSizeKbProvider(long sizeBytes, double sizeKb, int variant) {
        this.variant = variant;
        this.sizeBytes = sizeBytes;
        this.sizeKb = sizeKb;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The sign test reads sizeBytes, not sizeKb: sizeKb 2048 with sizeBytes 2097152
                // gives 2.0, while any sizeBytes of 0 or less gives 0.0 whatever sizeKb holds.
                return this.sizeBytes > 0 ? Double.valueOf(this.sizeKb / 1024.0d) : Double.valueOf(0.0d);
            default:
                return this.sizeBytes > 0 ? Double.valueOf(this.sizeKb / 1024.0d) : Double.valueOf(0.0d);
        }
    }
}
