/*
 * One named colour kept as a long, like the other colour constants here.
 */
package unnamed;

public final class ColorConstants {
    public static final long black = 0xFF000000L;
}
