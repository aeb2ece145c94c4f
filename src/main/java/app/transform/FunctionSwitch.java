/*
 * Maps one input to a result chosen by a kind code fixed at construction. The results are a fresh
 * list or identity map, a joiner's final text, a cast to TextNode, a read-only list view, or text
 * taken from jsoup nodes and elements. The branches that create containers ignore the input apart
 * from a cast, so each call returns a new, empty object.
 */
package app.transform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.function.Function;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public final class FunctionSwitch implements Function {
   // selects which function apply performs
   public final int kind;

   public FunctionSwitch(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.kind) {
         case 0: {
            // The input is only cast, so a non-Character input fails, and the new list always
            // starts empty.
            Character character = (Character) input;
            return new ArrayList<>();
         }
         case 1:
            return new IdentityHashMap<>();
         case 2: {
            // completes the joiner and releases its builder
            StringUtil.StringJoiner joiner = (StringUtil.StringJoiner) input;
            String result = StringUtil.i(joiner.a);
            joiner.a = null;
            return result;
         }
         case 3:
            // Class.cast throws ClassCastException when the node is not a TextNode, and it returns
            // null for a null input.
            return TextNode.class.cast((Node) input);
         case 4:
            // The view reads through to the given list, so later changes to that list show up in
            // it, while writes through the view are rejected.
            return Collections.unmodifiableList((List) input);
         case 5: {
            // text of a text node, a line break for <br>, else nothing
            Node node = (Node) input;
            List list = Element.z;
            // For example, an element named br gives a single newline, and a comment or any other
            // element gives an empty string.
            return node instanceof TextNode ? ((TextNode) node).H() : node.r("br") ? "\n" : "";
         }
         case 6:
            return ((Element) input).c0();
         default:
            return ((Element) input).w();
      }
   }
}
