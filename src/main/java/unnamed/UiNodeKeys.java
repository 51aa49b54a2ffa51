/*
 * Exposes LayoutConstants' start alignment and node setters again under constant-style names,
 * typed as NoteActionLambda and KeyHashUpdater for callers that expect those types.
 */
package unnamed;

public final class UiNodeKeys {
    public static final HorizontalAlignment START = LayoutConstants.start;
    public static final NoteActionLambda SET_MEASURE_POLICY = LayoutConstants.setMeasurePolicy;
    public static final NoteActionLambda SET_LOCAL_MAP = LayoutConstants.setLocals;
    public static final KeyHashUpdater SET_KEY_HASH = LayoutConstants.setKeyHash;
    public static final NoteActionLambda SET_MODIFIER = LayoutConstants.setModifier;
}
