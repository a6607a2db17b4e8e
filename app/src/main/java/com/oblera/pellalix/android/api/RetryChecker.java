package com.oblera.pellalix.android.api;

import retrofit2.Response;

/**
 * Decides, for a response that arrived, whether RetryingCallback enqueues the call again.
 */
public interface RetryChecker<T> {

    boolean shouldRetry(Response<T> response);
}
