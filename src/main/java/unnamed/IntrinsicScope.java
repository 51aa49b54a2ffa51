/*
 * Its one member gives the layout direction that measurements in the scope use.
 */
package unnamed;

/** The scope intrinsic measurements run in. */
public interface IntrinsicScope {
    LayoutDirection getLayoutDirection();
}
