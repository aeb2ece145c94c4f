/*
 * Turns a byte count into a display value: variants 0 and 1 divide it by 1024 into kilobytes as a
 * Double, any other variant returns it as an unsigned decimal string.
 */
package app.ui.browse;

import kotlin.jvm.functions.Function0;

public final class FileSizeKbProvider implements Function0 {
    public final int variant;
    public final long sizeBytes;

    public FileSizeKbProvider(int variant, long sizeBytes) {
        this.variant = variant;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Zero or negative sizes yield 0.0: 2048 bytes gives 2.0, -1 gives 0.0.
                if (this.sizeBytes > 0) {
                    return Double.valueOf(this.sizeBytes / 1024.0d);
                }
                return Double.valueOf(0.0d);
            case 1:
                if (this.sizeBytes > 0) {
                    return Double.valueOf(this.sizeBytes / 1024.0d);
                }
                return Double.valueOf(0.0d);
            default:
                // Reads the long as unsigned, so -1 prints as 18446744073709551615 rather than a
                // negative number.
                return Long.toUnsignedString(this.sizeBytes);
        }
    }
}
