package bookinfo;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.book_info.BookInfoLayoutBackgroundKt;

/* Restart lambda for the book info layout background. */
public final class BookInfoBackgroundLambda implements Function2 {
    /**
     * The height and image are captured when the lambda is built and replayed unchanged on every
     * restart.
     */
    public final float height;
    public final Uri image;
    public final int changed;

    public BookInfoBackgroundLambda(float height, Uri image, int changed) {
        this.height = height;
        this.image = image;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The force bit makes the background recompose even when height and image compare equal.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BookInfoLayoutBackgroundKt.BookInfoLayoutBackground(this.height, this.image, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
