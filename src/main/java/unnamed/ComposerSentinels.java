/*
 * A second name for ComposerConstants.EMPTY; both fields hold the same object, so identity checks
 * against either one agree.
 */
package unnamed;

/** What an unwritten slot holds, so a remembered null can be told from nothing remembered. */
public final class ComposerSentinels {
    public static final Object EMPTY = ComposerConstants.EMPTY;
}
