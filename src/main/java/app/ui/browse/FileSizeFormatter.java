/*
 * Formats a file size from a megabyte and a kilobyte value given at construction. Sizes of at
 * least 1 MB show in MB, smaller positive sizes in KB, and zero or negative sizes as "0 KB".
 * Variant 0 rounds to whole numbers; any other variant rounds to two decimals.
 */
package app.ui.browse;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class FileSizeFormatter implements Function0 {
    public final int variant;
    public final double sizeKb;
    public final double sizeMb;

    public FileSizeFormatter(double sizeMb, double sizeKb, int variant) {
        this.variant = variant;
        this.sizeMb = sizeMb;
        this.sizeKb = sizeKb;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                double mb = this.sizeMb;
                // Example: sizeMb 2.4 gives "2 MB"; sizeMb 0.5 with sizeKb 512 gives "512 KB".
                return mb >= 1.0d ? String.format("%.0f MB", Arrays.copyOf(new Object[]{Double.valueOf(mb)}, 1)) : mb > 0.0d ? String.format("%.0f KB", Arrays.copyOf(new Object[]{Double.valueOf(this.sizeKb)}, 1)) : "0 KB";
            default:
                double megabytes = this.sizeMb;
                // sizeMb 0.5 with sizeKb 512.3 gives "512.30 KB"; String.format uses the default
                // locale, so the decimal separator may be a comma.
                return megabytes >= 1.0d ? String.format("%.2f MB", Arrays.copyOf(new Object[]{Double.valueOf(megabytes)}, 1)) : megabytes > 0.0d ? String.format("%.2f KB", Arrays.copyOf(new Object[]{Double.valueOf(this.sizeKb)}, 1)) : "0 KB";
        }
    }
}
