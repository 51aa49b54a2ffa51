/*
 * Builds modifiers as immutable back-linked chains. The constructor links each element to the
 * previous one, then() copies another chain's elements onto this one, and elements() walks back to
 * the head to list them first-applied first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A modifier is a plain value: a chain of elements, each a name and its value ("height" 100.0,
 * "padding" [16, 0, 16, 0], "background" colour, ...), applied in the order they were chained.
 */
public class UiModifier implements Modifier {
    /** The elements chained before this one, or null for the first. */
    public final UiModifier previous;
    public final String name;
    public final Object value;

    public UiModifier(UiModifier previous, String name, Object value) {
        // The empty modifier starts no chain.
        this.previous = previous instanceof EmptyModifier ? null : previous;
        this.name = name;
        this.value = value;
    }

    /** This chain followed by other's elements. */
    public UiModifier then(UiModifier other) {
        // Other's elements are re-created on this chain, so neither input changes: [height] then
        // [padding, background] yields height, padding, background.
        UiModifier chain = this;
        for (UiModifier element : other.elements()) {
            chain = new UiModifier(chain, element.name, element.value);
        }
        return chain;
    }

    /** The elements in the order they apply. */
    public List<UiModifier> elements() {
        ArrayList<UiModifier> list = new ArrayList<>();
        for (UiModifier m = this; m != null; m = m.previous) {
            if (m.name != null) {
                // Inserting at the front turns the backward walk into apply order; links with no
                // name are left out.
                list.add(0, m);
            }
        }
        return list;
    }
}
