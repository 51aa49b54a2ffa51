/*
 * Holds no state; DEFAULT is the one shared instance callers pass.
 */
package unnamed;

/** When a state counts as changed; DEFAULT compares values with equals. */
public final class AnimDefaults {
    public static final AnimDefaults DEFAULT = new AnimDefaults();
}
