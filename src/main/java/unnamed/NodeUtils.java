package unnamed;

/** Helpers the nodes and their bodies share. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static void throwIfFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
