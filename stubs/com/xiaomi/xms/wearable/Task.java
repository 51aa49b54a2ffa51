// Stand-in for the watch SDK's (com.xiaomi.xms.wearable) task: the stand-in watch answers at once,
// so a task is finished when it is made and its listeners run as they are added.
package com.xiaomi.xms.wearable;

public final class Task<T> {
    private final T result;
    private final Exception failure;

    Task(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (failure == null) listener.onSuccess(result);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (failure != null) listener.onFailure(failure);
        return this;
    }
}
