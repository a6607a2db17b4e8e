/*
 * Reports a notification as received or read by sending its site name and status for its event id
 * through the status API, with retries. Only server errors are retried. EventCallback logs any
 * response that reaches it and ignores failures.
 */
package com.oblera.pellalix.android.api.status;

import android.util.Log;

import com.oblera.pellalix.android.api.RetryingCall;
import com.oblera.pellalix.android.model.PellalixNotification;

import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PellalixStatusEventTracker {

    public static final String TAG = PellalixStatusEventTracker.class.getSimpleName();

    public void onNotificationReceived(HttpUrl baseUrl, PellalixNotification pellalixNotification) {
        updateStatus(baseUrl, pellalixNotification, EventStatusPayload.Status.RECEIVED);
    }

    public void onNotificationRead(HttpUrl baseUrl, PellalixNotification pellalixNotification) {
        updateStatus(baseUrl, pellalixNotification, EventStatusPayload.Status.READ);
    }

    public final void updateStatus(HttpUrl baseUrl, PellalixNotification pellalixNotification, EventStatusPayload.Status status) {
        NotificationStatusApiProvider.provide(baseUrl)
            .updateNotificationRead(
                    pellalixNotification.getEventId(), new EventStatusPayload(pellalixNotification.getSiteName(), status))
            .enqueue(new EventCallback(status), new RetryingCall.ServerErrorRetryChecker<>());
    }

    public static class EventCallback implements Callback<Void> {

        public final EventStatusPayload.Status status;

        public EventCallback(EventStatusPayload.Status status) {
            this.status = status;
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            // Runs for every delivered response whatever its code, a 4xx included.
            Log.d(TAG, String.format("successfully acknowledge event as %s", status.getName()));
        }

        /**
         * Failures, including the TimeoutError after the last retry, are dropped here.
         */
        @Override
        public void onFailure(Call<Void> call, Throwable throwable) {
            // no-op
        }

    }

}
