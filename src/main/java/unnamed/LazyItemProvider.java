/*
 * Two queries: the number of items, and the key of one item by its index.
 */
package unnamed;

/** A lazy list's items as the semantics read them: how many, and each one's key. */
public interface LazyItemProvider {
    int getItemCount();

    Object getKey(int index);
}
