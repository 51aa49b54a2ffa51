// Stand-in for the watch SDK's (com.xiaomi.xms.wearable) error helper, which the SDK is not served to build with.
package com.xiaomi.xms.wearable;

public final class w {
    /** Throws the SDK's IllegalStateException with the given message. */
    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
