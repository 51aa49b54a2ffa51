package unnamed;

/** An icon image; VectorIcon is the one implementation. */
public interface IconImage {
}
