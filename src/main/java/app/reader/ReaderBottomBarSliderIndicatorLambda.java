/*
 * Calls ReaderBottomBarSliderIndicator again with the float progress captured at construction,
 * passing the stored flag word with bit 0 set and converted by updateChangedFlags; the Integer
 * given to invoke is unboxed and discarded.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.reader.ReaderBottomBarSliderIndicatorKt;

public final class ReaderBottomBarSliderIndicatorLambda implements Function2 {
   public final int changedFlags;
   public final float progress;

   /**
    * Takes the flag word first and the progress second, the opposite of the order in which
    * ReaderBottomBarSliderIndicator receives them.
    */
   public ReaderBottomBarSliderIndicatorLambda(int changedFlags, float progress) {
      this.progress = progress;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ReaderBottomBarSliderIndicatorKt.ReaderBottomBarSliderIndicator(this.progress, composer, flags);
      return Unit.INSTANCE;
   }
}
