/*
 * Wraps a Retrofit Call so that enqueue attaches a RetryingCallback carrying the shared executor
 * and the retry limit chosen by the adapter factory, while cancel, isCanceled, isExecuted and
 * request pass straight to the wrapped Call. A RetryChecker decides which responses are retried,
 * and the overloads without one use DefaultRetryChecker. With a null callback, retries still run
 * but the final result is dropped.
 */
package com.oblera.pellalix.android.api;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RetryingCall<T> implements Cloneable {

    public final Call<T> call;
    public final ScheduledExecutorService executorService;
    public final int maxRetries;

    public static class DefaultRetryChecker<T> implements RetryChecker<T> {

        @Override
        public boolean shouldRetry(Response<T> response) {
            // Retries any response outside 2xx, client errors included.
            return !response.isSuccessful();
        }

    }

    public static class ServerErrorRetryChecker<T> implements RetryChecker<T> {

        @Override
        public boolean shouldRetry(Response<T> response) {
            // Only 5xx responses are retried, so a 4xx goes straight to the callback.
            return response.code() >= 500;
        }

    }

    @Documented
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Retry {
        int value() default 3;
    }

    public RetryingCall(Call<T> call, ScheduledExecutorService executorService, int maxRetries) {
        this.call = call;
        this.executorService = executorService;
        this.maxRetries = maxRetries;
    }

    public void enqueue(Callback<T> callback, RetryChecker<T> retryChecker) {
        call.enqueue(new RetryingCallback<T>(callback, retryChecker, executorService, maxRetries));
    }

    public void enqueue(RetryChecker<T> retryChecker) {
        call.enqueue(new RetryingCallback<T>(null, retryChecker, executorService, maxRetries));
    }

    public void enqueue(Callback<T> callback) {
        enqueue(callback, new DefaultRetryChecker<>());
    }

    public void enqueue() {
        enqueue((Callback<T>) null);
    }

    public void cancel() {
        call.cancel();
    }

    /**
     * The wrapped Call is cloned because a Retrofit Call can be executed only once; the executor
     * and limit carry over unchanged.
     */
    @Override public RetryingCall<T> clone() {
        return new RetryingCall<>(call.clone(), executorService, maxRetries);
    }

    public boolean isCanceled() {
        return call.isCanceled();
    }

    public boolean isExecuted() {
        return call.isExecuted();
    }

    public Request request() {
        return call.request();
    }

}
