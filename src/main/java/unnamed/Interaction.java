package unnamed;

/** Something the user does to a component: a press, focus, hover or drag and their ends. */
public interface Interaction {
}
