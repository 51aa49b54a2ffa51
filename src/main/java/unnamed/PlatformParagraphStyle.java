package unnamed;

/** Platform-only paragraph options; a style holds one or null. */
public final class PlatformParagraphStyle {
}
