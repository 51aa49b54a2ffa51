/*
 * Launches MainActivity under Robolectric and prints its content view tree, one indented line for
 * each visible view that shows text or a description.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start: MainActivity under Robolectric, printing the texts and content descriptions its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {
    @Test
    public void start() {
        print(Robolectric.setupActivity(MainActivity.class).findViewById(android.R.id.content), "");
    }

    static void print(View view, String indent) {
        // A hidden view ends the walk, so nothing beneath it prints either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is tested first because it is also a TextView; it prints as [text|hint].
        String shown = view instanceof EditText ? "[" + ((EditText) view).getText() + "|" + ((EditText) view).getHint() + "]"
                : view instanceof TextView ? ((TextView) view).getText().toString() : "";
        CharSequence description = view.getContentDescription();
        // Silent views print nothing, but their children are still visited.
        if (!shown.isEmpty() || description != null) {
            System.out.println(indent + shown + (description != null ? " (" + description + ")" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
