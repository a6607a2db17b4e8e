package com.oblera.pellalix.android;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.oblera.pellalix.android.defaults.SnoozeParams;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Static helpers that build the notification broadcast intents and schedule snoozes, all aimed at
 * PellalixBroadcastReceiver.
 */
public class PellalixUtils {

    public static final String TAG = PellalixUtils.class.getSimpleName();
    /**
     * Seeded from the current time in seconds, reduced below half of Integer.MAX_VALUE so ids from
     * one process start are unlikely to collide with the last and leave room before overflow.
     */
    public static final AtomicInteger NOTIF_ID = new AtomicInteger((int) ((System.currentTimeMillis() / 1000L) % (Integer.MAX_VALUE / 2)));
    public static final String ACTION_SNOOZE = "com.oblera.pellalix.snooze";
    public static final String ACTION_DISPLAY_SNOOZED = "com.oblera.pellalix.displaysnoozed";
    public static final String ACTION_DISMISS = "com.oblera.pellalix.dismiss";

    public static int getNextId() {
        // The increment is atomic, but the reset to 1 is a separate step, so two threads passing
        // the overflow together may both get 1.
        int nextId = NOTIF_ID.incrementAndGet();
        if(nextId < 0) {
            //Loop around if the limit is reached (integer overflow)
            nextId = 1;
            NOTIF_ID.set(1);
        }
        return nextId;
    }

    public static PendingIntent createDismissIntent(Context context, String notificationId) {
        final Intent intent = new Intent(context, PellalixBroadcastReceiver.class);
        intent.setAction(ACTION_DISMISS);
        intent.putExtra("pellalix_notification_dismissed_id", notificationId);

        // A fresh request code per call keeps each PendingIntent distinct; reusing one with an
        // equal intent would hand back the earlier PendingIntent with its old extras.
        return PendingIntent.getBroadcast(context.getApplicationContext(), getNextId(), intent, addImmutableFlagIfNeeded(0));
    }

    /**
     * Returns a {@link PendingIntent} to be fired when the button to snooze the notification
     * is tapped
     *
     * @param context          Context to be used for the intent broadcasting
     * @param notificationId   Notification to be snoozed
     * @param snoozeAmount     Amount of time to snooze the notification
     * @param snoozeTimeUnit   Time unit of the snooze
     *
     * @return Snooze intent
     */
    public static PendingIntent createSnoozeIntent(Context context, String notificationId, long snoozeAmount, TimeUnit snoozeTimeUnit) {
        // Passing -1 means no "pellalix_notification_id" extra is added.
        return createSnoozeIntent(context, -1, notificationId, snoozeAmount, snoozeTimeUnit);
    }

    /**
     * Returns a {@link PendingIntent} to be fired when the button to snooze the notification
     * is tapped
     *
     * @param context          Context to be used for the intent broadcasting
     * @param id               Notification id to update the UI
     * @param notificationId   Notification to be snoozed
     * @param snoozeAmount     Amount of time to snooze the notification
     * @param snoozeTimeUnit   Time unit of the snooze
     *
     * @return Snooze intent
     */
    public static PendingIntent createSnoozeIntent(Context context, int id, String notificationId, long snoozeAmount, TimeUnit snoozeTimeUnit) {
        // Example: 15 with TimeUnit.MINUTES becomes 900000 milliseconds.
        return createSnoozeIntent(context, id, notificationId, snoozeTimeUnit.toMillis(snoozeAmount));
    }

    public static PendingIntent createSnoozeIntent(Context context, int id, String notificationId, long snoozeTime) {
        final Intent intent = new Intent(context, PellalixBroadcastReceiver.class);
        intent.setAction(ACTION_SNOOZE);
        // -1 is the sentinel for no notification id, so a real id of -1 can never be sent.
        if(id != -1) {
            intent.putExtra("pellalix_notification_id", id);
        }
        intent.putExtra("pellalix_notification_snoozed_id", notificationId);
        intent.putExtra("pellalix_notification_snoozed_time", snoozeTime);

        return PendingIntent.getBroadcast(context.getApplicationContext(), getNextId(), intent, addImmutableFlagIfNeeded(0));
    }

    public static NotificationCompat.Action createSnoozeAction(Context context, int notificationId, String sourceNotificationId, SnoozeParams snoozeParams) {
        PendingIntent snoozeIntent = PellalixUtils.createSnoozeIntent(context, notificationId, sourceNotificationId, snoozeParams.getTimeToSnooze());

        // A literal text wins; the string resource is read only when no text was set.
        String snoozeText = snoozeParams.getTextSnooze() == null ?
                context.getString(snoozeParams.getResTextSnooze()) : snoozeParams.getTextSnooze();

        return new NotificationCompat.Action(snoozeParams.getIconSnooze(), snoozeText, snoozeIntent);
    }

    /**
     * Snoozes a notification
     *
     * @param context          Context to be used for the intent broadcasting
     * @param notificationId   Notification to be snoozed
     * @param snoozeAmount     Amount of time to snooze the notification
     * @param snoozeTimeUnit   Time unit of the snooze
     */
    public static void snoozeNotification(Context context, String notificationId, long snoozeAmount, TimeUnit snoozeTimeUnit) {
        snoozeNotification(context, notificationId, snoozeTimeUnit.toMillis(snoozeAmount));
    }

    public static void snoozeNotification(Context context, String notificationId, long snoozeTime) {
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        final Intent intent = new Intent(context, PellalixBroadcastReceiver.class);
        intent.setAction(ACTION_DISPLAY_SNOOZED);
        intent.putExtra("pellalix_notification_snoozed_id", notificationId);
        // A fresh request code per snooze keeps each PendingIntent distinct, so a later snooze
        // does not replace the earlier alarm or its extras.
        final PendingIntent alarmIntent = PendingIntent.getBroadcast(context, getNextId(), intent, addImmutableFlagIfNeeded(0));

        if(alarmManager != null) {
            // Elapsed realtime counts time spent asleep and ignores wall clock changes; the wakeup
            // variant wakes the device when the alarm is due.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + snoozeTime, alarmIntent);
        } else {
            // When no AlarmManager is available the snooze is logged and dropped.
            Log.e(TAG, "AlarmManager is null");
        }
    }

    public static int addMutableFlagIfNeeded(int currentFlags) {
        // FLAG_MUTABLE and FLAG_IMMUTABLE exist from Android 12 (S), where one of them must be
        // given; older versions keep the flags unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return currentFlags | PendingIntent.FLAG_MUTABLE;
        }
        return currentFlags;
    }

    public static int addImmutableFlagIfNeeded(int currentFlags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return currentFlags | PendingIntent.FLAG_IMMUTABLE;
        }
        return currentFlags;
    }

}
