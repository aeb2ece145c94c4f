/*
 * Holds the arguments of one ReaderDrawer call and makes the call again on each invoke; its first
 * argument is a String drawer, where ReaderChaptersDrawerLambda takes a boolean. The Integer
 * passed to invoke is cast and unboxed, and its value is then unused.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.reader.ReaderText;
import ua.calralia.book_story.presentation.reader.ReaderDrawerKt;

/**
 * Restart block for ReaderDrawer. Every restart passes the drawer, chapter list, current chapter,
 * progress and both callbacks captured at construction.
 */
public final class ReaderDrawerLambda implements Function2 {
   public final String drawer;
   public final int changedFlags;
   public final ReaderText.Chapter currentChapter;
   public final List chapters;
   public final float currentChapterProgress;
   public final Function1 scrollToChapter;
   public final Function1 dismissDrawer;

   public ReaderDrawerLambda(String drawer, List chapters, ReaderText.Chapter currentChapter, float currentChapterProgress, Function1 scrollToChapter, Function1 dismissDrawer, int changedFlags) {
      this.drawer = drawer;
      this.chapters = chapters;
      this.currentChapter = currentChapter;
      this.currentChapterProgress = currentChapterProgress;
      this.scrollToChapter = scrollToChapter;
      this.dismissDrawer = dismissDrawer;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Bit 0 forces the replay; with six parameters the one word has slots to spare, and a stored
      // word of 0 reaches updateChangedFlags as 1.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ReaderDrawerKt.ReaderDrawer(this.drawer, this.chapters, this.currentChapter, this.currentChapterProgress, this.scrollToChapter, this.dismissDrawer, composer, flags);
      // Returns Unit.INSTANCE, as Kotlin function types require a return value.
      return Unit.INSTANCE;
   }
}
