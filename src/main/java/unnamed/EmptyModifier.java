/*
 * A singleton modifier built with a null parent, name and value. Equality goes by type, so any
 * EmptyModifier instance, subclasses included, equals the singleton. hashCode returns 0 to match.
 */
package unnamed;

/** The modifier with no elements, which chains start from. Every empty modifier equals every other. */
public class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    EmptyModifier() {
        super(null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmptyModifier;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
