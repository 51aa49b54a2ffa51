/*
 * Passes the kind, already shifted into the high 32 bits as TextUnits.TYPES builds it, on to
 * TextUnitKind.
 */
package unnamed;

/** The unit kind under the name the text-unit table uses. */
public final class TextUnitType extends TextUnitKind {
    public TextUnitType(long type) {
        super(type);
    }
}
