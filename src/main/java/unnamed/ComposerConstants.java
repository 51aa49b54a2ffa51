/*
 * Holds the single empty-slot instance; its toString prints Empty, so a dump of slots shows it by
 * name.
 */
package unnamed;

public final class ComposerConstants {
    /** What an unwritten slot holds: no key, no value. */
    public static final SlotValue EMPTY = new SlotValue(null, null) {
        @Override
        public String toString() {
            return "Empty";
        }
    };
}
