package unnamed;

/** A block of composable content handed to a container. */
public interface ContentBlock {
}
