// Stand-in for the watch SDK's (com.xiaomi.xms.wearable) task success callback.
package com.xiaomi.xms.wearable;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
