package unnamed;

public abstract class CommonUtils {
    public static boolean areEqual(Object a, Object b) {
        return Equality.areEqual(a, b);
    }
}
