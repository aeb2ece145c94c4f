/*
 * Produces a display string for a SelectableFile: variant 0 its modification date, variant 2 its
 * modification time and date, and variant 1 or any other value its name.
 */
package app.ui.browse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import ua.calralia.book_story.domain.browse.SelectableFile;

public final class SelectableFileLabel implements Function0 {
    public final int variant;
    public final ua.calralia.book_story.domain.browse.SelectableFile file;

    public SelectableFileLabel(ua.calralia.book_story.domain.browse.SelectableFile selectableFile, int variant) {
        this.variant = variant;
        this.file = selectableFile;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // lastModified is read as epoch milliseconds; month abbreviations follow the
                // device's default locale, and a new formatter per call means no SimpleDateFormat
                // is shared.
                return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(this.file.lastModified));
            case 1:
                return this.file.name;
            case 2:
                // HH is a 24-hour clock, so an afternoon time shows as 15:30 rather than 3:30.
                return new SimpleDateFormat("HH:mm dd MMM yyyy", Locale.getDefault()).format(new Date(this.file.lastModified));
            default:
                return this.file.name;
        }
    }
}
