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
 * Restart block for ReaderDrawer. Every restart passes the title, chapter list, current chapter,
 * progress and both callbacks captured at construction.
 */
public final class ReaderDrawerLambda implements Function2 {
   public final String bookTitle;
   public final int changedFlags;
   public final ReaderText.Chapter currentChapter;
   public final List chapters;
   public final float progress;
   public final Function1 onClose;
   public final Function1 onChapterClick;

   public ReaderDrawerLambda(String bookTitle, List chapters, ReaderText.Chapter currentChapter, float progress, Function1 onClose, Function1 onChapterClick, int changedFlags) {
      this.bookTitle = bookTitle;
      this.chapters = chapters;
      this.currentChapter = currentChapter;
      this.progress = progress;
      this.onClose = onClose;
      this.onChapterClick = onChapterClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The incoming changed value is unboxed only. A null or non-Integer throws here.
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Bit 0 forces the drawer's body to run. Six parameters fit in this one word.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ReaderDrawerKt.ReaderDrawer(this.bookTitle, this.chapters, this.currentChapter, this.progress, this.onClose, this.onChapterClick, composer, flags);
      return Unit.INSTANCE;
   }
}
