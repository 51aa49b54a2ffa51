package unnamed;

/** Coordinates under the name the text field state uses. */
public interface LayoutHandle extends Coordinates {
}
