package unnamed;

/** The press interactions: a start and its ends. */
public interface PressInteraction extends Interaction {
}
