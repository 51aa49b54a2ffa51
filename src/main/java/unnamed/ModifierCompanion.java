/*
 * Exposes the same empty modifier instance under a companion-style name.
 */
package unnamed;

public final class ModifierCompanion {
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
