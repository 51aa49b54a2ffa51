/*
 * Shared constants: each alignment is built once from its biases, and each node setter is one
 * instance reused for every node. boxChildAlign and rowCenter hold the same biases.
 */
package unnamed;

/** The alignments the screens lay out with, and the node setters NodeUpdates applies. */
public final class LayoutConstants {
    public static final HorizontalAlignment start = new HorizontalAlignment(-1.0f);
    public static final BoxAlign boxTopStart = new BoxAlign(-1.0f, -1.0f);
    public static final BoxAlign boxCenter = new BoxAlign(0.0f, 0.0f);
    public static final BoxAlign boxChildAlign = new BoxAlign(-1.0f, 0.0f);
    public static final BoxAlign rowCenter = new BoxAlign(-1.0f, 0.0f);
    /**
     * The numbers 27, 28 and 29 choose which NoteActionLambda body runs; the key hash setter is
     * its own KeyHashUpdater.
     */
    public static final NoteActionLambda setMeasurePolicy = new NoteActionLambda(27);
    public static final NoteActionLambda setLocals = new NoteActionLambda(28);
    public static final KeyHashUpdater setKeyHash = new KeyHashUpdater();
    public static final NoteActionLambda setModifier = new NoteActionLambda(29);
}
