/*
 * A stateless object; kind and marker are taken but not kept.
 */
package unnamed;

/** The save half of a scroll state's saver (kind 18, the one built). */
public final class SpringParams {
    public SpringParams(int kind, byte marker) {
    }
}
