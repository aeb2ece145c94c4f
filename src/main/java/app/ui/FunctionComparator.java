/*
 * Compares two objects using one of two strategies chosen by a kind code. Kinds 0 and 1 delegate
 * to a Kotlin two-argument function that returns a number. Any other kind walks an array of
 * selector functions in priority order.
 */
package app.ui;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat_androidKt;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
   public final int kind;
   public final Object target;

   public FunctionComparator(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final int compare(Object first, Object second) {
      Object target = this.target;
      switch (this.kind) {
         case 0:
            Comparator[] comparators = AndroidComposeViewAccessibilityDelegateCompat_androidKt.a;
            // The function's result is narrowed with intValue, so a Long or Double result is
            // truncated before its sign is used.
            return ((Number) ((Function2) target).invoke(first, second)).intValue();
         case 1:
            SelectionRegistrarImpl.Companion companion = SelectionRegistrarImpl.l;
            return ((Number) ((Function2) target).invoke(first, second)).intValue();
         default:
            // compares by each selector in turn until one differs
            Function1[] selectors = (Function1[]) target;
            int index = 0;

            int next;
            int length;
            for (length = selectors.length; index < length; index = next) {
               Function1 selector = selectors[index];
               Object firstValue = selector.invoke(first);
               Object secondValue = selector.invoke(second);
               next = index + 1;
               // The variable index briefly holds the comparison result while next keeps the loop
               // position, and compareValues ranks null below any value. For example, with
               // selectors for length and then name, comparing "ab" with "b" stops at length with
               // a positive result.
               index = ComparisonsKt.compareValues((Comparable) firstValue, (Comparable) secondValue);
               if (index != 0) {
                  return index;
               }

               index = next;
            }

            // Zero means every selector gave equal values, which is also the result for an empty
            // selector array.
            return 0;
      }
   }
}
