package unnamed;

/** NodeCoordinates under the name the cursor anchor updater uses. */
public interface Coordinates extends NodeCoordinates {
}
