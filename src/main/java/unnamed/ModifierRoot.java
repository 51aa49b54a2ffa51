/*
 * Its INSTANCE is a separate object from EmptyModifier.INSTANCE, unequal by identity.
 */
package unnamed;

/** EmptyModifier under the name the date screen uses. */
public final class ModifierRoot extends EmptyModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
}
