/*
 * Holds two MutableBuffer instances that are created with the object and never replaced.
 */
package unnamed;

public final class DualBuffer {
    public final MutableBuffer first = new MutableBuffer();
    public final MutableBuffer second = new MutableBuffer();
}
