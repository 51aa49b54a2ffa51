package unnamed;

import kotlin.jvm.functions.Function2;

/** A compiled two-argument lambda. */
public interface BinaryFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
