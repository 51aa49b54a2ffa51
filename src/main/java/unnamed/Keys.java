/*
 * Three separate SessionFactory instances, each built from a supplier that always returns null.
 */
package unnamed;

/** The locals every layout node resolves when its locals are set; none is provided by default. */
public final class Keys {
    public static final SessionFactory keyOne = new SessionFactory(() -> null);
    public static final SessionFactory keyTwo = new SessionFactory(() -> null);
    public static final SessionFactory keyThree = new SessionFactory(() -> null);
}
