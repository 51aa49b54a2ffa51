package unnamed;

/** Marks a style that can be attached to a range of text. */
public interface StyleAnnotation {
}
