/*
 * Two constants, left-to-right and right-to-left, with no further data.
 */
package unnamed;

/** The resolved direction of a run of text. */
public enum Direction {
    Ltr,
    Rtl
}
