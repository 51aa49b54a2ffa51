// Stand-in for the watch SDK's (com.xiaomi.xms.wearable) task failure callback.
package com.xiaomi.xms.wearable;

public interface OnFailureListener {
    void onFailure(Exception e);
}
