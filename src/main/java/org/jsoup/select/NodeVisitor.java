package org.jsoup.select;

import org.jsoup.helper.Validate;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

/**
 * A Node Visitor interface. Implementations are called for each node of a depth-first traversal: once when the node
 * is first seen, and once more when all of the node's children have been visited.
 */
@FunctionalInterface
public interface NodeVisitor {
    /**
     * Callback for when a node is last visited, after all of its descendants have been visited.
     *
     * @param depth the depth of the node, relative to the root node.
     * @param node the node being visited.
     */
    default void e(int depth, Node node) {
    }

    /**
     * Start a depth-first traverse of the root and all of its descendants.
     * @param root the root node point to traverse.
     */
    default void f(Node root) {
        Validate.e(root);
        Node node = root;
        int depth = 0;

        while (node != null) {
            // Store parent (if any) and current # children, so we can see if the visit replaced the node or added before/after:
            Element parent = node.s;
            // The child count before the visit tells a replacement, with the same size, from a
            // removal or move, with a changed size.
            int origSize = parent != null ? parent.w.size() : 0;
            // extract next before visiting, which may change it:
            Node nextSibling = node.v();

            b(depth, node); // visit current node

            // If the visit removed the node, the parent pointer will have changed:
            if (parent != null && node.s == null) {
                if (origSize == parent.w.size()) { // single node replaced
                    node = (Node) parent.n().get(node.N());
                } else { // moved elsewhere, so jump to the next sibling
                    if (nextSibling == null) { // end of traversal
                        while (true) {
                            depth--;
                            e(depth, parent);
                            // When attached to the Document, we traverse until the parent is null. But when traversing an unattached element,
                            // the 'root' is the sentinel.
                            if (parent != root) {
                                if (parent.v() != null) {
                                    node = parent.v();
                                    break;
                                }
                                parent = parent.s;
                                if (parent != null)
                                    continue;
                            }
                            node = parent;
                            break;
                        }
                        // don't tail the root if we terminate there:
                        if (node == root || node == null)
                            break; // done traversing

                    } else {
                        node = nextSibling; // process next sibling
                    }
                }
            } else { // either step down to first child, or up to next parent sibling (or up then sibling; loop)
                int size = node.h();
                if (size > 0) { // descend
                    node = (Node) node.n().get(0);
                    depth++;
                } else {
                    while (true) {
                        // Climb while there is no next sibling and we are still below the root,
                        // sending the tail callback for each node left.
                        if (!(node.v() == null && depth > 0))
                            break;
                        e(depth, node);
                        node = node.s;
                        depth--;
                    }
                    e(depth, node);
                    // The root's own siblings are never visited.
                    if (node == root) // don't go above root
                        break;
                    node = node.v();
                }
            }
        }
    }

    /**
     * Callback for when a node is first visited.
     *
     * @param depth the depth of the node, relative to the root node.
     * @param node the node being visited.
     */
    void b(int depth, Node node);
}
