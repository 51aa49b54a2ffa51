/*
 * Routes a failed connect to ConnectCallback.onError, with a fallback text when the exception has
 * no message.
 */
package unnamed

import com.xiaomi.xms.wearable.OnFailureListener

class ConnectFailureListener(private val callback: ConnectCallback) : OnFailureListener {
    override fun onFailure(e: Exception) {
        callback.onError("CONNECT_FAILED", e.message ?: "连接失败")
    }
}
