package unnamed;

/** The scroll logic of a scrollable: the scope of the running scroll, and the nested scroll handle blocks get. */
public final class ScrollContext {
    public ScrollScope scrollScope;
    public final ScrollHandle handle;

    public ScrollContext(ScrollHandle handle) {
        this.handle = handle;
    }
}
