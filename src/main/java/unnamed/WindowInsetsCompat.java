/*
 * Wraps platform insets in a compat object whose behaviour lives in a ConsumedWindowInsets impl
 * that points back at the wrapper.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Window insets queried by compat type masks (see InsetTypes). */
public final class WindowInsetsCompat {
    public final WindowInsetsImpl impl;

    private WindowInsetsCompat(WindowInsets insets) {
        this.impl = new ConsumedWindowInsets(this, insets);
    }

    /** A view, when given, is the root the insets were dispatched to. */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        WindowInsetsCompat compat = new WindowInsetsCompat(insets);
        if (view != null) {
            // Without a view, the impl never learns of a root view.
            compat.impl.onRootViewAttached(view);
        }
        return compat;
    }
}
