package unnamed;

/** How text is positioned while it moves; a style holds one or null. */
public final class TextMotion {
}
