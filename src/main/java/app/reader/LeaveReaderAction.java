/*
 * Turns a back request into a ReaderEvent.OnLeave for the held activity and hands that event to
 * onLeave. onBack is not called here; it is wrapped in a UnitAction that travels inside the event.
 */
package app.reader;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.calralia.book_story.ui.reader.ReaderEvent;
import app.compose.wrappers.UnitAction;

public final class LeaveReaderAction implements Function0 {
   public final ComponentActivity activity;
   public final int mode;
   public final Function0 onBack;
   public final Function1 onLeave;

   public LeaveReaderAction(Function1 onLeave, ComponentActivity activity, Function0 onBack, int mode) {
      this.mode = mode;
      this.onLeave = onLeave;
      this.activity = activity;
      this.onBack = onBack;
   }

   @Override
   public final Object invoke() {
      // Mode 0 builds the UnitAction with 12 and any other mode with 14; the event type, activity
      // and onLeave target are the same in both branches.
      switch (this.mode) {
         case 0:
            {
               UnitAction callback = new UnitAction(this.onBack, 12);
               this.onLeave.invoke(new ReaderEvent.OnLeave(this.activity, callback));
               return Unit.INSTANCE;
            }
         default:
            {
               UnitAction callback = new UnitAction(this.onBack, 14);
               this.onLeave.invoke(new ReaderEvent.OnLeave(this.activity, callback));
               return Unit.INSTANCE;
            }
      }
   }
}
