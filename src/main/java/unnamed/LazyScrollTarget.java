/*
 * One scrolling operation, addressed by item index.
 */
package unnamed;

/** Scrolls a lazy list; scrollToItem is a suspend call in the bodies' form (see EventChannel). */
public interface LazyScrollTarget {
    Object scrollToItem(int index, EventChannel continuation);
}
