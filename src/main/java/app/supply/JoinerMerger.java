/*
 * Merges two partial jsoup StringJoiners into the first one and returns it, as the combining step
 * of a join.
 */
package app.supply;

import java.util.function.BinaryOperator;

import org.jsoup.helper.Validate;
import org.jsoup.internal.StringUtil;

public final class JoinerMerger implements BinaryOperator {
   public JoinerMerger() {
   }

   @Override
   public final Object apply(Object first, Object second) {
      StringUtil.StringJoiner firstJoiner = (StringUtil.StringJoiner) first;
      StringUtil.StringJoiner secondJoiner = (StringUtil.StringJoiner) second;
      String[] strings = StringUtil.a;
      // complete the second joiner and append its text to the first
      String text = StringUtil.i(secondJoiner.a);
      // Once its builder is nulled, the second joiner can no longer be used, so the first is the
      // only result that survives.
      secondJoiner.a = null;
      Validate.d(firstJoiner.a);
      // The second joiner's text is appended directly, with no separator inserted between the two
      // parts.
      firstJoiner.a.append((Object) text);
      return firstJoiner;
   }
}
