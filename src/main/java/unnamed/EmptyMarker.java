/*
 * Re-exports ComposerSentinels.EMPTY under a shorter static name.
 */
package unnamed;

public final class EmptyMarker {
    public static final Object value = ComposerSentinels.EMPTY;
}
