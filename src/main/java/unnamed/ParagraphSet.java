/*
 * Adds nothing to ParagraphLayout; the constructor passes every argument through unchanged.
 */
package unnamed;

/** ParagraphLayout under the name the text layout result uses. */
public final class ParagraphSet extends ParagraphLayout {
    public ParagraphSet(ParagraphContent content, int maxLines, int overflow, long constraints) {
        super(content, maxLines, overflow, constraints);
    }
}
