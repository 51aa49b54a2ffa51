/*
 * Adds nothing to TextRangeValue; the constructor passes the packed value through unchanged.
 */
package unnamed;

/** TextRangeValue under the name the text field state uses. */
public final class RangeValue extends TextRangeValue {
    public RangeValue(long packedValue) {
        super(packedValue);
    }
}
