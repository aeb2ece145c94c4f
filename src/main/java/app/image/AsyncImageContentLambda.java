/*
 * Captures the eleven arguments of one AsyncImageKt.a call plus two int flag words, and each time
 * it is invoked with a Composer it makes that call again with the same values. Only the flag words
 * are transformed before the call; the captured arguments pass through untouched, in constructor
 * order. The Integer given to invoke is unboxed and dropped, so each replay uses the stored words.
 */
package app.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncImageContentLambda implements Function2 {
   public final float alpha;
   public final int changedFlags;
   public final boolean clipToBounds;
   public final String contentDescription;
   public final ContentScale contentScale;
   public final int defaultFlags;
   public final int filterQuality;
   public final Function1 onState;
   public final AsyncImageState imageState;
   public final Modifier modifier;
   public final Function1 transform;
   public final Alignment alignment;
   public final ColorFilter colorFilter;

   public AsyncImageContentLambda(
      AsyncImageState imageState,
      String contentDescription,
      Modifier modifier,
      Function1 transform,
      Function1 onState,
      Alignment alignment,
      ContentScale contentScale,
      float alpha,
      ColorFilter colorFilter,
      int filterQuality,
      boolean clipToBounds,
      int changedFlags,
      int defaultFlags
   ) {
      this.imageState = imageState;
      this.contentDescription = contentDescription;
      this.modifier = modifier;
      this.transform = transform;
      this.onState = onState;
      this.alignment = alignment;
      this.contentScale = contentScale;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
      this.filterQuality = filterQuality;
      this.clipToBounds = clipToBounds;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // ORing in 1 sets bit 0, the Compose force bit, on the first word only, so the replay runs
      // rather than skips; a stored 6 becomes 7 before updateChangedFlags converts it.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // This second word goes through the same conversion but keeps bit 0 as it was stored, since
      // only the first word gets the force bit.
      int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
      AsyncImageKt.a(
         this.imageState,
         this.contentDescription,
         this.modifier,
         this.transform,
         this.onState,
         this.alignment,
         this.contentScale,
         this.alpha,
         this.colorFilter,
         this.filterQuality,
         this.clipToBounds,
         composer,
         flags,
         flags1
      );
      // Returns Unit.INSTANCE because a Kotlin Function2 must return a value.
      return Unit.INSTANCE;
   }
}
