package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** CoroutineScope under the name the gesture handler's Java code uses. */
public interface CoroutineHost extends CoroutineScope {
}
