/*
 * Each call builds a new icon; nothing is cached between calls.
 */
package unnamed;

public final class Icons {
    public static VectorIcon add() {
        return IconBuilder.placeholder("Add");
    }
}
