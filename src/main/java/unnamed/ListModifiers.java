/*
 * fill is the same object as SizeModifiers.FILL_MAX_WIDTH, not a copy.
 */
package unnamed;

public final class ListModifiers {
    public static final FillModifier fill = SizeModifiers.FILL_MAX_WIDTH;
}
