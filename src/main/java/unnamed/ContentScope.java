/*
 * A stateless marker; every box body receives the same INSTANCE.
 */
package unnamed;

/** The scope a box's content runs in. */
public final class ContentScope {
    public static final ContentScope INSTANCE = new ContentScope();
}
