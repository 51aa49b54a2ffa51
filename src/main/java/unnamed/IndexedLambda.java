/*
 * Every index gives the same shared MeasureUtils.defaultText; neither the index nor the kind
 * changes the result.
 */
package unnamed;

/** Maps a line index to the default text (kind 13, the one MeasureUtils builds). */
public final class IndexedLambda implements UnaryFunction {
    public IndexedLambda(int kind) {
    }

    @Override
    public Object invoke(Object index) {
        return MeasureUtils.defaultText;
    }
}
