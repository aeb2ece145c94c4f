/*
 * Captures the ten arguments of a ReaderBottomBar call plus one flag word, and makes the call
 * again with those same values each time it is invoked with a Composer. The constructor takes the
 * values in call order, so they reach ReaderBottomBar by position without reordering. The Integer
 * argument to invoke is unboxed and ignored.
 */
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

public final class ReaderBottomBarLambda implements Function2 {
   public final Book book;
   public final List text;
   public final int changedFlags;
   public final Checkpoint checkpoint;
   public final float bookProgress;
   public final String progress;
   public final LazyListState listState;
   public final Function1 scroll;
   public final Function1 changeProgress;
   public final Function1 restoreCheckpoint;
   public final boolean lockMenu;

   /**
    * Three Function1 callbacks arrive back to back, restoreCheckpoint, scroll and changeProgress,
    * so swapping two of them would still compile but send each action to the wrong handler.
    */
   public ReaderBottomBarLambda(Book book, String progress, List text, LazyListState listState, boolean lockMenu, Checkpoint checkpoint, float bookProgress, Function1 restoreCheckpoint, Function1 scroll, Function1 changeProgress, int changedFlags) {
      this.book = book;
      this.progress = progress;
      this.text = text;
      this.listState = listState;
      this.lockMenu = lockMenu;
      this.checkpoint = checkpoint;
      this.bookProgress = bookProgress;
      this.restoreCheckpoint = restoreCheckpoint;
      this.scroll = scroll;
      this.changeProgress = changeProgress;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Ten parameters fill the ten three-bit slots above bit 0, so one word is enough; bit 0 is
      // set here to force the rerun.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ReaderBottomBarKt.ReaderBottomBar(
         this.book, this.progress, this.text, this.listState, this.lockMenu, this.checkpoint, this.bookProgress, this.restoreCheckpoint, this.scroll, this.changeProgress, composer, flags
      );
      return Unit.INSTANCE;
   }
}
