package unnamed;

/** The recompose scope that reruns when the text field's state changes. */
public interface RecomposeHandle {
}
