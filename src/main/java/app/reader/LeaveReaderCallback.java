package app.reader;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.ui.history.EventDispatchFunction;
import ua.calralia.book_story.ui.reader.ReaderEvent;

/**
 * Sends ReaderEvent.OnLeave for the activity. navigateToBookInfo is not called here; it is only wrapped inside
 * the event for later use.
 */
public final class LeaveReaderCallback implements Function0 {
   public final ComponentActivity activity;
   public final int mode;
   public final Function1 navigateToBookInfo;
   public final Function1 onLeave;

   public LeaveReaderCallback(Function1 onLeave, ComponentActivity activity, Function1 navigateToBookInfo, int mode) {
      this.mode = mode;
      this.onLeave = onLeave;
      this.activity = activity;
      this.navigateToBookInfo = navigateToBookInfo;
   }

   @Override
   public final Object invoke() {
      // Mode 0 wraps navigateToBookInfo with 13 and every other mode with 15. The event and activity are the
      // same in both branches.
      switch (this.mode) {
         case 0:
            {
               EventDispatchFunction callback = new EventDispatchFunction(13, this.navigateToBookInfo);
               this.onLeave.invoke(new ReaderEvent.OnLeave(this.activity, callback));
               return Unit.INSTANCE;
            }
         default:
            {
               EventDispatchFunction callback = new EventDispatchFunction(15, this.navigateToBookInfo);
               this.onLeave.invoke(new ReaderEvent.OnLeave(this.activity, callback));
               return Unit.INSTANCE;
            }
      }
   }
}
