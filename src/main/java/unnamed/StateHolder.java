package unnamed;

/** ValueState under the name the gesture handler's Java code uses. */
public interface StateHolder extends ValueState {
}
