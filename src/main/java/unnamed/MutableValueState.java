package unnamed;

/** MutableState under the name the screens' delegates use. */
public interface MutableValueState extends MutableState {
}
