/*
 * An immutable pair of colour values, stored as longs and fixed at construction.
 */
package unnamed;

/** The time fields' colours: the field's and its text's. */
public final class SizeState {
    public final long fieldColor;
    public final long textColor;

    public SizeState(long fieldColor, long textColor) {
        this.fieldColor = fieldColor;
        this.textColor = textColor;
    }
}
