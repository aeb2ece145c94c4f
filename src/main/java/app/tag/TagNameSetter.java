/*
 * Writes the key of a map entry, fixed at construction, into a field of each jsoup Tag it is
 * given.
 */
package app.tag;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.jsoup.parser.Tag;

public final class TagNameSetter implements Consumer {
   public final Map.Entry entry;

   public TagNameSetter(Map.Entry entry) {
      this.entry = entry;
   }

   @Override
   public final void accept(Object input) {
      Tag tag = (Tag) input;
      HashMap map = Tag.C;
      // The key is cast to String, so a non-String key throws ClassCastException.
      tag.u = (String) this.entry.getKey();
   }
}
