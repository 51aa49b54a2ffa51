/*
 * A mutable holder; value starts at 0, the Java default for int.
 */
package unnamed;

/** How far a scrolling container is scrolled, in px. */
public final class ScrollPosition {
    public int value;
}
