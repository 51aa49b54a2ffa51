package unnamed;

/** NullaryFunction under the name the picker and list lambdas give it. */
public interface NoArgFunction extends NullaryFunction {
}
