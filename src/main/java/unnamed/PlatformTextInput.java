/*
 * Lets a node ask its platform owner to invalidate.
 */
package unnamed;

/** A node tree's platform owner as a node invalidates it. */
public interface PlatformTextInput {
    void invalidate();
}
