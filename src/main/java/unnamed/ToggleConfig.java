/*
 * Holds the single text style a toggle row's label uses.
 */
package unnamed;

/** How a toggle row shows its label. */
public final class ToggleConfig {
    public final TextStyleSpec style;

    public ToggleConfig(TextStyleSpec style) {
        this.style = style;
    }
}
