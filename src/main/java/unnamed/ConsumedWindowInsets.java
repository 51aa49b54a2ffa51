/*
 * Answers typed inset queries by turning the compat type mask into a platform mask with
 * InsetTypes.toPlatformType and asking the wrapped platform WindowInsets; inset results are
 * wrapped back with CompatInsets.fromPlatform. Visibility passes straight through, the static
 * CONSUMED_INSETS wraps the platform's consumed insets with no view, and attaching a root view
 * changes nothing.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Insets implementation that answers typed inset queries directly from the platform insets.
 */
public class ConsumedWindowInsets extends WindowInsetsImpl {
    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public ConsumedWindowInsets(WindowInsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public CompatInsets getInsets(int typeMask) {
        return CompatInsets.fromPlatform(this.platformInsets.getInsets(InsetTypes.toPlatformType(typeMask)));
    }

    @Override
    public CompatInsets getInsetsIgnoringVisibility(int typeMask) {
        return CompatInsets.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetTypes.toPlatformType(typeMask));
    }

    @Override
    public final void onRootViewAttached(View view) {
    }
}
