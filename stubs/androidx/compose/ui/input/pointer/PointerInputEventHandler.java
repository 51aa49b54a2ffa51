// Stand-in for the UI framework's pointer input handler interface, which is not served here for
// Android (its desktop build has another signature): the form PointerGestureHandler implements,
// with this program's pointer scope and continuation.
package androidx.compose.ui.input.pointer;

import unnamed.EventChannel;
import unnamed.PointerInputContext;

public interface PointerInputEventHandler {
    Object invoke(PointerInputContext pointerScope, EventChannel continuation);
}
