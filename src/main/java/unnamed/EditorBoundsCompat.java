/*
 * Creates a platform EditorBoundsInfo builder, a class that exists only on API 33 and later, so
 * callers check the level first.
 */
package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

public abstract class EditorBoundsCompat {
    /** API 33 and later. */
    public static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
