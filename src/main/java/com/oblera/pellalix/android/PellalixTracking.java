/*
 * Sends notification lifecycle events to a built-in status tracker, which reports to the service
 * URL, and to a copied list of event trackers supplied by the config. Received and read events go
 * to both, in that order. Dismissals go only to the list.
 */
package com.oblera.pellalix.android;

import android.content.Context;
import android.util.Log;

import com.oblera.pellalix.android.api.status.PellalixStatusEventTracker;
import com.oblera.pellalix.android.model.PellalixNotification;
import com.oblera.pellalix.android.tracking.PellalixEventTracker;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

public final class PellalixTracking {

    public static final String TAG = PellalixTracking.class.getSimpleName();

    /**
     * The class's own list, filled once in the constructor; later changes to the config's list are
     * not seen.
     */
    public final List<PellalixEventTracker> pellalixEventTrackers = new ArrayList<>();

    public final PellalixStatusEventTracker pellalixStatusEventTracker;

    public PellalixTracking(List<PellalixEventTracker> eventTrackers) {
        // Only logs whether SPTPellalixEventTracker is present; it is never added here, it must be
        // passed in the tracker list.
        if (DependenciesClassChecker.isSPTPellalixEventTrackerPresent()) {
            // Only logs whether SPTPellalixEventTracker is present; it is never added here, and it
            // must be passed in the tracker list.
            Log.d(TAG, "SPTPellalixEventTracker found, make sure to add it to the event tracker manager");
        } else {
            Log.e(TAG, "SPTPellalixEventTracker not found. Make sure you include it in your dependencies," +
                    "so you can get insights information when the notifications are received");
        }
        // A null list is allowed and leaves only the status tracker active.
        if (eventTrackers != null) {
            pellalixEventTrackers.addAll(eventTrackers);
        }
        this.pellalixStatusEventTracker = new PellalixStatusEventTracker();
    }

    public void onNotificationReceived(Context context, HttpUrl pellalixUrl, PellalixNotification pellalixNotification) {
        // The status tracker goes first, then each event tracker in list order; an exception from
        // one stops the later ones.
        this.pellalixStatusEventTracker.onNotificationReceived(pellalixUrl, pellalixNotification);
        for (PellalixEventTracker pellalixEventTracker : pellalixEventTrackers) {
            pellalixEventTracker.onNotificationReceived(context, pellalixNotification);
        }
    }

    public void onNotificationRead(Context context, HttpUrl pellalixUrl, PellalixNotification pellalixNotification) {
        // Same order as for received events: the status tracker reports first, and then each event
        // tracker runs in list order.
        this.pellalixStatusEventTracker.onNotificationRead(pellalixUrl, pellalixNotification);
        for (PellalixEventTracker pellalixEventTracker : pellalixEventTrackers) {
            pellalixEventTracker.onNotificationRead(context, pellalixNotification);
        }
    }

    /**
     * There is no URL parameter, and the status tracker is not notified of dismissals.
     */
    public void onNotificationDismissed(Context context, PellalixNotification pellalixNotification) {
        for (PellalixEventTracker pellalixEventTracker : pellalixEventTrackers) {
            pellalixEventTracker.onNotificationDismissed(context, pellalixNotification);
        }
    }
}
