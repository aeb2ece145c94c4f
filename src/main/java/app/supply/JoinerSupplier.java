/*
 * Supplies a new, empty jsoup StringJoiner on each call, using the separator fixed at
 * construction, so separate joins never share a builder.
 */
package app.supply;

import java.util.function.Supplier;

import org.jsoup.internal.StringUtil;

public final class JoinerSupplier implements Supplier {
   public final String separator;

   public JoinerSupplier(String separator) {
      this.separator = separator;
   }

   @Override
   public final Object get() {
      String[] strings = StringUtil.a;
      return new StringUtil.StringJoiner(this.separator);
   }
}
