package unnamed;

/** MutableState under the name the coroutine bodies use. */
public interface StateCell extends MutableState {
}
