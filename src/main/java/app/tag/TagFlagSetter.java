/*
 * Applies one of seven flag changes to a jsoup Tag, chosen by a kind code fixed at construction.
 */
package app.tag;

import java.util.function.Consumer;

import org.jsoup.parser.Tag;

public final class TagFlagSetter implements Consumer {
   public final int kind;

   public TagFlagSetter(int kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object input) {
      int kind = this.kind;
      Tag tag = (Tag) input;
      // Kinds 0 and 1 set or clear the first two flags together, kind 3 clears only the second,
      // kinds 2, 4 and 5 each set one flag, and any other kind sets the last.
      switch (kind) {
         case 0:
            tag.v = true;
            tag.w = true;
            break;
         case 1:
            tag.v = false;
            tag.w = false;
            break;
         case 2:
            tag.x = true;
            break;
         case 3:
            tag.w = false;
            break;
         case 4:
            tag.z = true;
            break;
         case 5:
            tag.A = true;
            break;
         default:
            tag.B = true;
      }

   }
}
