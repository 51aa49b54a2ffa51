/*
 * The two colours ToggleRenderer picks between by checked state.
 */
package unnamed;

/** A toggle's colours when checked and when not. */
public final class ToggleColors {
    public final long checkedColor;
    public final long uncheckedColor;

    public ToggleColors(long checkedColor, long uncheckedColor) {
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
    }
}
