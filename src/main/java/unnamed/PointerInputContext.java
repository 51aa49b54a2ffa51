/*
 * Gives a pointer handler the PointerInputScope it awaits events in.
 */
package unnamed;

/** What a pointer handler runs in: it hands out the scope the handler awaits events in. */
public interface PointerInputContext {
    PointerInputScope getPointerScope();
}
