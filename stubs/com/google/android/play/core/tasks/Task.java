package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

/** Stand-in for Play Core's Task: a result or a failure. */
public class Task<T> {
    public interface OnSuccessListener<T> {
        void onSuccess(T result);
    }

    public interface OnFailureListener {
        void onFailure(Exception failure);
    }

    private final T result;
    private final Exception failure;

    /**
     * Always complete once built, unlike Play Core tasks, which may still be pending.
     */
    public Task(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<T> onSuccess) {
        if (failure == null) {
            executor.execute(() -> onSuccess.onSuccess(result));
        }
        return this;
    }

    public Task<T> addOnFailureListener(Executor executor, OnFailureListener onFailure) {
        if (failure != null) {
            executor.execute(() -> onFailure.onFailure(failure));
        }
        return this;
    }
}
