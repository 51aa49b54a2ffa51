/*
 * onSuccess does nothing, and its result carries no value.
 */
package unnamed

import com.xiaomi.xms.wearable.OnSuccessListener

/** The page is up; the manager's fixed wait covers the rest. */
class LaunchSuccessListener : OnSuccessListener<Void?> {
    override fun onSuccess(result: Void?) {}
}
