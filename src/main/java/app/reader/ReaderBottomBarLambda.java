package app.reader;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.library.book.Book;
import ua.calralia.book_story.domain.reader.Checkpoint;
import ua.calralia.book_story.presentation.reader.ReaderBottomBarKt;

/**
 * Restart block for ReaderBottomBar. Each restart of this scope passes the same references that
 * were captured at construction.
 */
public final class ReaderBottomBarLambda implements Function2 {
   public final Book book;
   public final List chapters;
   public final int changedFlags;
   public final Checkpoint checkpoint;
   public final float progress;
   public final String progressText;
   public final LazyListState listState;
   public final Function1 onBookmark;
   public final Function1 onChapterClick;
   public final Function1 onSliderChange;
   public final boolean showProgress;

   public ReaderBottomBarLambda(Book book, String progressText, List chapters, LazyListState listState, boolean showProgress, Checkpoint checkpoint, float progress, Function1 onSliderChange, Function1 onBookmark, Function1 onChapterClick, int changedFlags) {
      this.book = book;
      this.progressText = progressText;
      this.chapters = chapters;
      this.listState = listState;
      this.showProgress = showProgress;
      this.checkpoint = checkpoint;
      this.progress = progress;
      this.onSliderChange = onSliderChange;
      this.onBookmark = onBookmark;
      this.onChapterClick = onChapterClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The runtime's changed value is unboxed and ignored. A null here throws before the bar is
      // drawn.
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Ten parameters at three bits each fill bits 1 to 30, and bit 0 is the force flag, so this
      // one word is full. An eleventh parameter would need a second word.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ReaderBottomBarKt.ReaderBottomBar(
         this.book, this.progressText, this.chapters, this.listState, this.showProgress, this.checkpoint, this.progress, this.onSliderChange, this.onBookmark, this.onChapterClick, composer, flags
      );
      return Unit.INSTANCE;
   }
}
