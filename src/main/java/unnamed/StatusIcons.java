/*
 * Returns a placeholder icon named "Watch", asked of IconBuilder on every call.
 */
package unnamed;

public final class StatusIcons {
    public static VectorIcon statusIcon() {
        return IconBuilder.placeholder("Watch");
    }
}
