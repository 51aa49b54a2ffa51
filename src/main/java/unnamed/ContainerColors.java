/*
 * An immutable pair of colours held as longs, container first and content second.
 */
package unnamed;

/** The colours of a button or bar: its container and the content on it. */
public final class ContainerColors {
    public final long container;
    public final long content;

    public ContainerColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
