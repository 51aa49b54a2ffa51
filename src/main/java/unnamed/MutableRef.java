/*
 * One public field, null until a caller sets it.
 */
package unnamed;

/** A value a body and its helpers share and replace. */
public final class MutableRef<T> {
    public T value;
}
