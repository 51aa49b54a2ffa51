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
        return start + Math.round((stop - start) * fraction);
    }

    public static float lerpFloat(float start, float stop, float fraction) {
        return (1.0f - fraction) * start + fraction * stop;
    }

    public static SpringSpec create(SpringParams save, FloatSpecParams restore) {
        return new SpringSpec(save, restore);
    }

    /** Asks for the node to be drawn again. */
    public static void invalidate(IndicationNode node) {
        node.invalidations++;
    }
}
