/*
 * Republishes LayoutConstants' node setters, key-hash setter and alignments under the names the
 * picker and list lambdas read, plus two alignments built here from coordinate pairs.
 */
package unnamed;

/** LayoutConstants under the names the picker and list lambdas read, and their alignments. */
public final class UiConstants {
    public static final NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
    public static final NodeSetter setLocalMap = LayoutConstants.setLocals;
    public static final KeyHashSetter setKeyHash = LayoutConstants.setKeyHash;
    public static final NodeSetter setModifier = LayoutConstants.setModifier;
    /**
     * Built directly rather than read from LayoutConstants, so its coordinates are fixed here.
     */
    public static final BoxAlignment boxAlignment = new BoxAlignment(-1.0f, -1.0f);
    public static final HorizontalAlignment columnAlignment = LayoutConstants.start;
    public static final Alignment rowAlignment = LayoutConstants.rowCenter;
    /** A trailing part sits at the end, centred across. */
    public static final LineAlignment lineAlignment = new LineAlignment(1.0f, 0.0f);
}
