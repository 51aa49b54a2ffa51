/*
 * The private constructor leaves INSTANCE as the sole object, which prints as Kotlin's Unit does.
 */
package unnamed;

/** The one "no result" value the compiled bodies and lambdas return. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
