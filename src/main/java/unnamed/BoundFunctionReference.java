/*
 * Passes its five arguments straight to Kotlin's FunctionReferenceImpl; subclasses supply the body
 * of the referenced function.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A function reference (owner class, name, JVM signature), as Kotlin compiles `::name`. */
public abstract class BoundFunctionReference extends FunctionReferenceImpl {
    protected BoundFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
