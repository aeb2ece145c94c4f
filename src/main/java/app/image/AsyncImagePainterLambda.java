/*
 * Captures the eight arguments of one AsyncImageKt.b call plus a single flag word, and makes that
 * call again with the same values whenever it is invoked with a Composer. The Integer passed to
 * invoke is unboxed and dropped, so the stored word is the only flag input that reaches the call.
 */
package app.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AsyncImagePainterLambda implements Function2 {
   public final float alpha;
   public final Alignment alignment;
   public final int changedFlags;
   public final boolean clipToBounds;
   public final String contentDescription;
   public final ContentScale contentScale;
   public final ColorFilter colorFilter;
   public final AsyncImagePainter painter;
   public final Modifier modifier;

   public AsyncImagePainterLambda(Modifier modifier, AsyncImagePainter painter, String contentDescription, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, boolean clipToBounds, int changedFlags) {
      this.modifier = modifier;
      this.painter = painter;
      this.contentDescription = contentDescription;
      this.alignment = alignment;
      this.contentScale = contentScale;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
      this.clipToBounds = clipToBounds;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Setting bit 0 marks the replay as forced; a stored word of 0 becomes 1, and
      // updateChangedFlags then converts the per-parameter bits before they are passed on.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      AsyncImageKt.b(this.modifier, this.painter, this.contentDescription, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.clipToBounds, composer, flags);
      return Unit.INSTANCE;
   }
}
