/*
 * One static constant naming the default path fill rule.
 */
package unnamed;

/** Path fill rules; the icons here use non-zero winding. */
public final class FillTypes {
    public static final int defaultFillType = 0;
}
