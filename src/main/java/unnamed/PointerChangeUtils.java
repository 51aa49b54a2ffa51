package unnamed;

/** The priority of a mutation: a higher one cancels a running lower or equal one, a lower one waits out. */
public enum PointerChangeUtils {
    Default,
    UserInput,
    PreventUserInput;

    public static VectorIcon deleteIcon() {
        return IconBuilder.placeholder("Delete");
    }
}
