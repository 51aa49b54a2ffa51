package unnamed;

/** The same one-argument lambda under the name some callers give it. */
public interface SuspendFunctionOne<P, R> extends UnaryFunction<P, R> {
}
