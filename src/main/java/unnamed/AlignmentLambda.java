/*
 * A BinaryFunction whose every call yields 0, boxed as an Integer, whatever size and layout
 * direction it gets.
 */
package unnamed;

/** The alignment of spaced items (size, layout direction) to offset: they start at the start, offset 0. */
public class AlignmentLambda implements BinaryFunction {
    public final int kind;

    public AlignmentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
