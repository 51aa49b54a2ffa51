package unnamed;

import kotlin.jvm.functions.Function0;

/** A compiled lambda of no argument, such as a click callback. */
public interface NullaryFunction<R> extends Function0<R> {
}
