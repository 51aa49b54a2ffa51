/*
 * Keeps the view given at construction and, on every request, asks that view's context for the
 * system input method service, casting the answer to InputMethodManager.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Reaches the input method manager for the view that hosts text input. */
public final class ImeController {
    public final View hostView;

    public ImeController(View hostView) {
        this.hostView = hostView;
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) hostView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
