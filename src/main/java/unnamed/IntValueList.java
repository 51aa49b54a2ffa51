/*
 * Keeps the given array without copying and takes its length as size; get throws outside 0 to size
 * minus one.
 */
package unnamed;

/** A fixed list of ints. */
public final class IntValueList {
    public final int size;
    private final int[] values;

    public IntValueList(int... values) {
        this.values = values;
        this.size = values.length;
    }

    public int get(int index) {
        return values[index];
    }
}
