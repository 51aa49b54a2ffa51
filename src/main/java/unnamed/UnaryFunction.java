package unnamed;

import kotlin.jvm.functions.Function1;

/** A compiled one-argument lambda. */
public interface UnaryFunction<P, R> extends Function1<P, R> {
}
