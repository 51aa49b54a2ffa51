// Stand-in for the watch SDK's (com.xiaomi.xms.wearable) node API, over the stand-in watch on this machine.
package com.xiaomi.xms.wearable;

import java.util.Collections;
import java.util.List;

public final class NodeClient {
    public final StandInWatch watch;

    public NodeClient(StandInWatch watch) {
        this.watch = watch;
    }

    public Task<List<Node>> getConnectedNodes() {
        return new Task<>(watch.connected ? Collections.singletonList(watch.node) : Collections.<Node>emptyList(), null);
    }

    public Task<Void> launchWearApp(String nodeId, String uri) {
        if (!isWatch(nodeId)) return new Task<>(null, new IllegalStateException("node not connected: " + nodeId));
        watch.launchedPages.add(uri);
        return new Task<>(null, null);
    }

    public Task<Void> sendMessage(String nodeId, byte[] message) {
        if (!isWatch(nodeId)) return new Task<>(null, new IllegalStateException("node not connected: " + nodeId));
        watch.receive(message);
        return new Task<>(null, null);
    }

    /** The one listener that gets the messages the node sends to the phone. */
    public void setMessageListener(String nodeId, MessageListener listener) {
        watch.phone = listener;
    }

    private boolean isWatch(String nodeId) {
        return watch.connected && watch.node.id.equals(nodeId);
    }
}
