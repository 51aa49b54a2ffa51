/*
 * Reports LAUNCH_FAILED to the connection's callback with the exception's message, or a fixed
 * fallback text when there is none; without a callback it does nothing.
 */
package unnamed

import com.xiaomi.xms.wearable.OnFailureListener

class LaunchFailureListener(private val wearConnection: WearClient) : OnFailureListener {
    override fun onFailure(e: Exception) {
        wearConnection.callback?.onError("LAUNCH_FAILED", e.message ?: "唤起手表页面失败")
    }
}
