/*
 * Adds one CharSequence element to a jsoup StringJoiner, which is the accumulator step when
 * joining elements.
 */
package app.supply;

import java.util.function.BiConsumer;

import org.jsoup.internal.StringUtil;

public final class JoinerAppender implements BiConsumer {
   public JoinerAppender() {
   }

   @Override
   public final void accept(Object joiner, Object element) {
      ((StringUtil.StringJoiner) joiner).a((CharSequence) element);
   }
}
