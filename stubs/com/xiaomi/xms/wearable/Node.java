// Stand-in for the watch SDK's (com.xiaomi.xms.wearable) connected device.
package com.xiaomi.xms.wearable;

public final class Node {
    public final String id;
    public final String name;

    public Node(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
