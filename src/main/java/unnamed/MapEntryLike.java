/*
 * Exposes one key and its value through two getters only.
 */
package unnamed;

/** A read-only key and value pair. */
public interface MapEntryLike {
    Object getKey();

    Object getValue();
}
