package unnamed;

/** What a gesture hands its pressed change to. */
public interface EventCallback extends UnaryFunction<Object, Object> {
}
