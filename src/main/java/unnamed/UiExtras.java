/*
 * Supplies a placeholder DateRange icon from IconBuilder, and appends a layoutId element carrying
 * any id onto a modifier chain.
 */
package unnamed;

public final class UiExtras {
    public static VectorIcon dateRangeIcon() {
        return IconBuilder.placeholder("DateRange");
    }

    /** A "layoutId" element: the parent layout finds this child by id. */
    public static UiModifier layoutId(UiModifier modifier, Object id) {
        return new UiModifier(modifier, "layoutId", id);
    }
}
