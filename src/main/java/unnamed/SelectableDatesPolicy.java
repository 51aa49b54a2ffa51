package unnamed;

/** Which dates a picker lets the user choose. */
public interface SelectableDatesPolicy {
}
