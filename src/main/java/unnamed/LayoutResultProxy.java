/*
 * Holds one layout result in a final field and does nothing else.
 */
package unnamed;

/** A text layout result as the text field reads it. */
public final class LayoutResultProxy {
    public final LayoutResult value;

    public LayoutResultProxy(LayoutResult value) {
        this.value = value;
    }
}
