package unnamed;

/** The drag interactions: a start and its ends. */
public interface DragInteraction extends Interaction {
}
