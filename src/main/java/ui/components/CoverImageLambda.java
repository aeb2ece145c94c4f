/*
 * Replays one AsyncCoverImage call from stored values: cover Uri, duration, content description,
 * modifier and alpha. invoke adds the composer it is given. It sets the first flag word's low bit
 * and runs it through updateChangedFlags, and forwards the second flag word unchanged.
 */
package ui.components;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.core.components.common.AsyncCoverImageKt;

public final class CoverImageLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final float alpha;
    public final String contentDescription;
    public final Uri coverUri;
    public final Modifier modifier;
    /**
     * Passed through unchanged as AsyncCoverImage's second argument.
     */
    public final int animationDurationMillis;

    public CoverImageLambda(Uri coverUri, int animationDurationMillis, String contentDescription, Modifier modifier, float alpha, int $changed, int $changed1) {
        this.coverUri = coverUri;
        this.animationDurationMillis = animationDurationMillis;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alpha = alpha;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        AsyncCoverImageKt.AsyncCoverImage(this.coverUri, this.animationDurationMillis, this.contentDescription, this.modifier, this.alpha, composer, updatedChanged, this.$changed1);
        return Unit.INSTANCE;
    }
}
