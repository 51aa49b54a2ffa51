/*
 * Implements a lazy list's key-to-index lookup and scroll-to-index action as one callback. The
 * behavior is chosen by mode, and items are read from the host's item provider on each call.
 */
package unnamed;

/**
 * Mode 0 looks up the index of the item with the given key (or -1);
 * any other mode scrolls to the given index.
 */
public final class LazyListAction implements UnaryFunction {

    public final int mode;
    public final LazySemanticsNode host;

    public LazyListAction(LazySemanticsNode host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object it) {
        LazySemanticsNode node = this.host;
        Object value;
        switch (this.mode) {
            case 0:
                LazyItemProvider state = (LazyItemProvider) node.itemProviderLambda.invoke();
                int count = state.getItemCount();
                value = -1;
                // Linear scan that returns the first matching index as an Integer, or -1 when no
                // key equals it or the list is empty.
                for (int i = 0; i < count; i++) {
                    if (state.getKey(i).equals(it)) {
                        value = Integer.valueOf(i);
                        break;
                    }
                }
                return value;

            case 1:
            default:
                int index = ((Integer) it).intValue();
                LazyItemProvider state2 = (LazyItemProvider) node.itemProviderLambda.invoke();
                // Indexes outside [0, count) go to ArgumentChecks.fail. Valid ones launch the
                // scroll as a coroutine, so TRUE is returned before scrolling finishes.
                if (!(index >= 0 && index < state2.getItemCount())) {
                    ArgumentChecks.fail("Can't scroll to index " + index + ", it is out of bounds [0, " + state2.getItemCount() + ')');
                }
                CoroutineSupport.launch(node.getCoroutineScope(), null, new ScrollToIndexTask(node, index, null, 2), 3);
                value = Boolean.TRUE;
                return value;
        }
    }
}
