/*
 * Declares a single constant, None.
 */
package unnamed;

/** Which selection handles a text field shows. */
public enum HandleMode {
    None
}
