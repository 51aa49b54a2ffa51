// Stand-in for the watch SDK's (com.xiaomi.xms.wearable) listener for messages from a node.
package com.xiaomi.xms.wearable;

public interface MessageListener {
    void onMessageReceived(String nodeId, byte[] message);
}
