package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument lambda, also called by the name call. */
public interface ComposableContent extends Function3<Object, Object, Object, Object> {
    default Object call(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
