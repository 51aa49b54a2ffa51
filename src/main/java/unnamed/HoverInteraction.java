package unnamed;

/** The hover interactions: a start and its ends. */
public interface HoverInteraction extends Interaction {
}
