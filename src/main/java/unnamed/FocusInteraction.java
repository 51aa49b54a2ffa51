package unnamed;

/** The focus interactions: a start and its ends. */
public interface FocusInteraction extends Interaction {
}
