/*
 * Static helpers that screens share; the private constructor means the class is never
 * instantiated.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Helpers several screens share. */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static Job launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object body, int defaults) {
        // defaults is passed through to CoroutineBridge unchanged.
        return CoroutineBridge.newCoroutine(scope, context, body, defaults);
    }

    /**
     * A "pickerField" leaf: a read-only field showing value (or the placeholder while value is
     * empty) under its label, with an icon; a click calls onClick, which opens the picker.
     */
    public static void readOnlyPickerField(String label, String value, String placeholder, IconImage icon, NullaryFunction onClick, UiComposer composer, int changed) {
        LayoutNode node = LayoutNode.emit(composer, "pickerField");
        node.contentDescription = label;
        // value must be non-null. An empty string falls back to placeholder, so "" shows
        // placeholder while "3 May" shows itself.
        node.text = value.isEmpty() ? placeholder : value;
        node.icon = icon;
        node.onClick = onClick;
        // As in the other leaf emitters, emit is followed by endGroup(true).
        composer.endGroup(true);
    }

    /** An "onKeyEvent" element: handler gets the node's key events and says whether it used them. */
    public static UiModifier withKeyHandler(UiModifier modifier, UnaryFunction handler) {
        return new UiModifier(modifier, "onKeyEvent", handler);
    }
}
