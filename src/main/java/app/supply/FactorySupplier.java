/*
 * Creates a new object of the type chosen by a kind code fixed at construction: a softly held
 * stack, a StringBuilder, char or String buffers, a jsoup Elements list, or an identity map. Each
 * call builds a fresh instance, so separate callers never receive the same object.
 */
package app.supply;

import java.lang.ref.SoftReference;
import java.util.IdentityHashMap;
import java.util.Stack;
import java.util.function.Supplier;

import org.jsoup.internal.SoftPool;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Entities;
import org.jsoup.parser.CharacterReader;
import org.jsoup.select.Elements;

public final class FactorySupplier implements Supplier {
   /**
    * Set once in the constructor; codes 0 to 5 each pick one product, and any other code yields an
    * IdentityHashMap.
    */
   public final int kind;

   public FactorySupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            // The stack is only softly reachable, so the garbage collector may clear it and a
            // holder can later find a null referent.
            return new SoftReference<>(new Stack());
         case 1: {
            String[] strings = StringUtil.a;
            return new StringBuilder(1024);
         }
         case 2: {
            char[] chars = Entities.a;
            return new char[2];
         }
         case 3: {
            SoftPool pool = CharacterReader.n;
            return new String[512];
         }
         case 4: {
            SoftPool pool = CharacterReader.n;
            return new char[2048];
         }
         case 5:
            return new Elements();
         default:
            return new IdentityHashMap<Object, Object>();
      }
   }
}
