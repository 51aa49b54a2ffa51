/*
 * Returns Unit for any argument; kind and marker are accepted but never stored.
 */
package unnamed;

/** A callback that ignores its argument (kind 25, the one built). */
public final class NoOpCallback implements UnaryFunction {
    public NoOpCallback(int kind, byte marker) {
    }

    @Override
    public Object invoke(Object value) {
        return UnitValue.INSTANCE;
    }
}
