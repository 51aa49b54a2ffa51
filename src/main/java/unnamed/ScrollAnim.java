/*
 * A plain holder: value may be reassigned in place, while policy stays fixed from construction.
 */
package unnamed;

/** Holds the scroll orientation, with the policy that says when it changed. */
public final class ScrollAnim {
    public Orientation value;
    public final AnimDefaults policy;

    public ScrollAnim(Orientation value, AnimDefaults policy) {
        this.value = value;
        this.policy = policy;
    }
}
