/*
 * Base for the per-platform behaviour. Subclasses answer inset queries by type mask from
 * platformInsets and react when a root view is attached, while host links back to the owning
 * wrapper.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** The platform-level behind a WindowInsetsCompat: the compat wrapper and the insets it reads. */
public abstract class WindowInsetsImpl {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    public WindowInsetsImpl(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public abstract CompatInsets getInsets(int typeMask);

    public abstract CompatInsets getInsetsIgnoringVisibility(int typeMask);

    public abstract boolean isVisible(int typeMask);

    public abstract void onRootViewAttached(View view);
}
