/*
 * Handles one attempt of a retried request. Each outcome either reaches the wrapped callback or
 * schedules a clone of the call with a new RetryingCallback whose count is one higher. A limit of
 * 3 allows the first call plus up to 3 repeats.
 */
package com.oblera.pellalix.android.api;

import com.oblera.pellalix.android.exceptions.TimeoutError;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RetryingCallback<T> implements Callback<T> {

    public static Random random = new Random();

    public final Callback<T> callback;
    public final RetryChecker<T> retryChecker;
    public final ScheduledExecutorService executorService;
    public final int maxRetries;
    public final int retries;

    public RetryingCallback(Callback<T> callback, RetryChecker<T> retryChecker, ScheduledExecutorService executorService,  int maxRetries) {
        this(callback, retryChecker, executorService, maxRetries,  0);
    }

    public RetryingCallback(Callback<T> callback, RetryChecker<T> retryChecker, ScheduledExecutorService executorService,  int maxRetries, int retries) {
        this.callback = callback;
        this.executorService = executorService;
        this.maxRetries = maxRetries;
        this.retries = retries;
        this.retryChecker = retryChecker;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // The count is tested first, so once the repeats run out the checker is not asked and the
        // last response is delivered even if it would qualify for a retry.
        if (retries < maxRetries && retryChecker.shouldRetry(response)) {
            retryCall(call);
        } else {
            if (callback != null) {
                callback.onResponse(call, response);
            }
        }
    }

    @Override public void onFailure(Call<T> call, Throwable throwable) {
        // A cancelled call is handed on as it is; every other failure is retried while attempts
        // remain, whatever the checker says.
        if (call.isCanceled()) {
            if (callback != null) {
                callback.onFailure(call, throwable);
            }
        } else if(retries < maxRetries) {
            retryCall(call);
        } else {
            if (callback != null) {
                // A failure left after the last repeat reaches the callback as a TimeoutError
                // built around the original throwable.
                callback.onFailure(call, new TimeoutError(throwable));
            }
        }
    }

    public final void retryCall(final Call<T> call) {
        // exponential backoff with up to one second of random jitter
        executorService.schedule(new Runnable() {
            @Override
            public void run() {
                // A Call cannot be enqueued twice, hence the clone; the new callback keeps the
                // same checker and limit.
                call.clone().enqueue(new RetryingCallback<>(callback, retryChecker, executorService, maxRetries, retries + 1));
            }
        }, (1 << retries) * 1000 + random.nextInt(1001), TimeUnit.MILLISECONDS);
    }
}
