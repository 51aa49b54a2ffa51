/*
 * Feeds WatchSyncManager from the watch link: connect outcomes set its state, error and log, and
 * incoming messages carry sync payloads. A sync_list message holds a whole payload, while
 * sync_chunk parts are gathered until complete, then joined and parsed. Each payload reaches
 * receiveSyncData before any syncWaiter is completed.
 */
package unnamed

import com.xiaomi.xms.wearable.MessageListener
import java.util.TreeMap
import org.json.JSONObject

/** Reports the connection's outcome to the manager, and hands it the watch's sync messages. */
class ConnectCallback(private val manager: WatchSyncManager) : MessageListener {
    private val chunks = TreeMap<Int, String>()

    fun onConnected() {
        manager.connectionState.value = ConnectionState.CONNECTED
        manager.connectionError.value = null
        manager.appendLog("连接成功")
    }

    fun onError(code: String, message: String) {
        manager.connectionState.value = ConnectionState.FAILED
        manager.connectionError.value = message
        manager.appendLog("连接失败：$message")
    }

    override fun onMessageReceived(nodeId: String, message: ByteArray) {
        val json = JSONObject(String(message))
        when (json.optString("action")) {
            "sync_list" -> receive(json.getJSONObject("payload"))
            "sync_chunk" -> {
                val part = json.getJSONObject("payload")
                chunks[part.getInt("index")] = part.getString("data")
                // The payload is complete when the number of distinct indexes reaches total. A
                // repeated index overwrites its part without being counted again. For example,
                // parts 2, 0, 1 of 3 join in the order 0, 1, 2.
                if (chunks.size == part.getInt("total")) {
                    val text = chunks.values.joinToString("")
                    chunks.clear()
                    receive(JSONObject(text))
                }
            }
        }
    }

    private fun receive(payload: JSONObject) {
        manager.receiveSyncData(payload)
        manager.syncWaiter?.complete(Unit)
    }
}
