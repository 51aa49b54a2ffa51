/*
 * Takes the first connected node, or reports NO_NODE to the callback when the list is empty;
 * otherwise stores it on the client, routes its messages to the callback, and only then signals
 * connected.
 */
package unnamed

import com.xiaomi.xms.wearable.Node
import com.xiaomi.xms.wearable.OnSuccessListener

/** Keeps the first connected node and listens to its messages. */
class NodesListener(private val callback: ConnectCallback, private val wearConnection: WearClient) : OnSuccessListener<List<Node>> {
    override fun onSuccess(result: List<Node>) {
        val node = result.firstOrNull() ?: return callback.onError("NO_NODE", "未找到已连接的手表")
        wearConnection.node = node
        wearConnection.client.setMessageListener(node.id, callback)
        callback.onConnected()
    }
}
