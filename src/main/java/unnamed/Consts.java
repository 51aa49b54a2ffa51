/*
 * Holds one shared constant, an alias of TextRangeValue.zero.
 */
package unnamed;

public abstract class Consts {
    /** An empty text range at 0. */
    public static final long UNSET = TextRangeValue.zero;
}
