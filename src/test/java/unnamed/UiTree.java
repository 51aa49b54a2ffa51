/*
 * Shared helpers that compose content once on a fresh ComposerImpl and search the resulting
 * LayoutNode tree by kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Reads composed node trees for the Ui tests. */
final class UiTree {
    /**
     * Returns the composer rather than its root, so callers can compose it again and see the same
     * tree updated.
     */
    static ComposerImpl compose(BinaryFunction content) {
        ComposerImpl composer = new ComposerImpl();
        composer.compose(content);
        return composer;
    }

    /** The nodes of this kind under node, in tree order. */
    static List<LayoutNode> find(LayoutNode node, String kind) {
        List<LayoutNode> found = new ArrayList<>();
        for (LayoutNode child : node.children) {
            if (kind.equals(child.kind)) {
                found.add(child);
            }
            // Searches continue below a match, so nested nodes of the same kind are included too,
            // each parent before its children.
            found.addAll(find(child, kind));
        }
        return found;
    }

    static List<String> texts(LayoutNode node) {
        List<String> texts = new ArrayList<>();
        for (LayoutNode text : find(node, "text")) {
            texts.add(text.text);
        }
        return texts;
    }
}
