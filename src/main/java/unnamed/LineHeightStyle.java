package unnamed;

/** How line height is spread around a line; a style holds one or null. */
public final class LineHeightStyle {
}
