/*
 * Tests whether a jsoup node is a text node.
 */
package app.filter;

import java.util.function.Predicate;

import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public final class TextNodePredicate implements Predicate {
   public TextNodePredicate() {
   }

   @Override
   public final boolean test(Object input) {
      // Any input that is not a Node throws ClassCastException; a null input passes the cast and
      // then tests false.
      Node node = (Node) input;
      return node instanceof TextNode;
   }
}
