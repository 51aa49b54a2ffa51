/*
 * Static helpers for nodes and their bodies; the cached download icon is the only state kept.
 */
package unnamed;

/** Helpers the nodes and their bodies share. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static void throwIfFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    /** Linear blend from start (fraction 0) to stop (fraction 1), rounded. */
    public static int lerpInt(float fraction, int start, int stop) {
        // From 10 to 15 at 0.5: 10 plus round(2.5), which is 3, gives 13.
        return start + Math.round((stop - start) * fraction);
    }

    public static float lerpFloat(float start, float stop, float fraction) {
        // Gives start exactly at 0 and stop at 1; from 2 to 6 at 0.25 gives 3.
        return (1.0f - fraction) * start + fraction * stop;
    }

    public static SpringSpec create(SpringParams save, FloatSpecParams restore) {
        return new SpringSpec(save, restore);
    }

    /** Asks for the node to be drawn again. */
    public static void invalidate(IndicationNode node) {
        // Each call adds one, so repeated requests accumulate rather than collapse.
        node.invalidations++;
    }

    /** The download icon, built once by the note screen's kind 20 and kept here. */
    public static VectorIcon downloadIcon;

    /** The local's value in the node's locals. */
    public static Object resolve(TextInputModifier locals, CompositionLocalKey key) {
        // Defers to the locals' get; LocalValuesMap falls back to the key's default.
        return locals.get(key);
    }

    /** The last node pushed, taken off; null when there is none. */
    public static Node pop(MutableVector stack) {
        // A null or empty stack returns null instead of throwing.
        if (stack == null || stack.size == 0) {
            return null;
        }
        Node node = stack.content[--stack.size];
        // The vacated slot is cleared so the array keeps no reference to the popped node.
        stack.content[stack.size] = null;
        return node;
    }
}
