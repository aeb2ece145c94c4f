/*
 * Calls ReaderChaptersDrawer again with a visibility flag, the chapter list, the current chapter,
 * its progress and two callbacks, all fixed at construction. Each invoke passes the stored flag
 * word with bit 0 set and converted by updateChangedFlags, and ignores the Integer it receives
 * after unboxing it.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.reader.ReaderText;
import ua.calralia.book_story.presentation.reader.ReaderChaptersDrawerKt;

public final class ReaderChaptersDrawerLambda implements Function2 {
   public final List chapters;
   public final ReaderText.Chapter currentChapter;
   public final int changedFlags;
   public final boolean isVisible;
   public final float currentChapterProgress;
   public final Function1 scrollToChapter;
   public final Function1 dismissDrawer;

   /**
    * Six parameters use six of the ten slots in the single flag word, so up to four more could be
    * added without needing a second word.
    */
   public ReaderChaptersDrawerLambda(boolean isVisible, List chapters, ReaderText.Chapter currentChapter, float currentChapterProgress, Function1 scrollToChapter, Function1 dismissDrawer, int changedFlags) {
      this.isVisible = isVisible;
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
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ReaderChaptersDrawerKt.ReaderChaptersDrawer(this.isVisible, this.chapters, this.currentChapter, this.currentChapterProgress, this.scrollToChapter, this.dismissDrawer, composer, flags);
      return Unit.INSTANCE;
   }
}
