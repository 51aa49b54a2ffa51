/*
 * Static helpers that fold each field into a running hash and build strings piece by piece, plus
 * one pass-through to NodeKeys.
 */
package unnamed;

/** Steps the generated equals, hashCode and toString bodies share. */
public abstract class CodeHelpers {
    /** Adds an int's hash to the running hash, then multiplies. */
    public static int hashStep(int value, int hash, int multiplier) {
        // Value 5, hash 0 and multiplier 31 give (0 + 5) × 31 = 155; int overflow wraps around
        // silently.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashStepLong(int hash, int multiplier, long value) {
        // Long.hashCode folds the high and low 32 bits together with XOR before the add.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static void appendPairs(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static void updateKeyHash(int keyHash, UiComposer composer, KeyHashSetter setter, UiComposer applier) {
        NodeKeys.updateKeyHash(keyHash, composer, setter, applier);
    }
}
