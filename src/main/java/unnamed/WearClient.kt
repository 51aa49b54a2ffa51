/*
 * sendBytes addresses the found node's id through the SDK client, and drops the bytes while node
 * is still null.
 */
package unnamed

import com.xiaomi.xms.wearable.Node
import com.xiaomi.xms.wearable.NodeClient

/** The phone's end of the watch link: the SDK's node client and the node that connect() found. */
class WearClient(val client: NodeClient) {
    var node: Node? = null
    var callback: ConnectCallback? = null

    fun sendBytes(bytes: ByteArray) {
        node?.let { client.sendMessage(it.id, bytes) }
    }
}
