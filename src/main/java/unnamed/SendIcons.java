/*
 * Holds one shared static icon field, which is null until assigned.
 */
package unnamed;

public final class SendIcons {
    /** The send icon, built once by the note screen's kind 18 and kept here. */
    public static VectorIcon sendIcon;
}
