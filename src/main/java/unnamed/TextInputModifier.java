/*
 * A single lookup from key to value; findActiveSession resolves the active session through it.
 */
package unnamed;

/** The composition locals a node resolves; LocalValuesMap is the one implementation. */
public interface TextInputModifier {
    Object get(CompositionLocalKey key);
}
