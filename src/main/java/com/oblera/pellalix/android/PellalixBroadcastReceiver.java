/*
 * Handles three broadcast actions for delivered notifications: dismissing one by its string id,
 * snoozing one, and showing a snoozed one again. Snoozing cancels the posted notification, then
 * sets an alarm whose pending intent sends the displaysnoozed action back to this same receiver
 * with the snoozed id, so snooze and redisplay run in that order across two broadcasts. Each step
 * looks the notification up again through the helper, and a failed lookup only logs a warning.
 */
package com.oblera.pellalix.android;

import notifications.PellalixNotificationHelper;

import config.AnimatedConfigSerializer;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import model.PellalixNotification;

import snooze.SnoozeDefaults;

public class PellalixBroadcastReceiver extends BroadcastReceiver
{
	/**
	 * Receive broadcast messages.
	 */
	@Override
	public final void onReceive(final Context context, final Intent intent)
    {
		// A null intent, or an action matching none of the three strings, does nothing.
		if (intent != null) {
            final String action = intent.getAction();
            if ("com.oblera.pellalix.dismiss".equals(action)) {
                final String dismissedId = intent.getStringExtra("pellalix_notification_dismissed_id");
                // A missing or empty id skips the lookup without logging anything.
                if (!TextUtils.isEmpty(dismissedId)) {
                    final PellalixNotification notification = PellalixNotificationHelper.findNotification(context, dismissedId);
                    if (notification != null) {
                        PellalixNotificationHelper.dismiss(notification);
                    }
                    else {
                        Log.w("PellalixBroadcastReceiver", "Can't find the notification with id " + dismissedId + ", make sure it is a valid notification id, and it has been delivered by Pellalix");
                    }
                }
            }
            else if ("com.oblera.pellalix.snooze".equals(action)) {
                // Canceling uses the integer id of the posted notification, which is separate from
                // the string id used for lookup; without this extra nothing is canceled, but the
                // snooze is still scheduled.
                if (intent.hasExtra("pellalix_notification_id")) {
                    // The default of 1 is returned only if the extra exists but does not hold an
                    // int.
                    final int notificationId = intent.getIntExtra("pellalix_notification_id", 1);
                    final NotificationManager notificationManager = (NotificationManager)context.getSystemService("notification");
                    if (notificationManager != null) {
                        notificationManager.cancel(notificationId);
                    }
                }
                final String snoozedId = intent.getStringExtra("pellalix_notification_snoozed_id");
                // A missing time falls back to the default snooze length, and the value is a delay
                // added to the current elapsed time, not an absolute time.
                final long snoozeTime = intent.getLongExtra("pellalix_notification_snoozed_time", SnoozeDefaults.DEFAULT_SNOOZE_TIME);
                if (!TextUtils.isEmpty(snoozedId)) {
                    final int requestCode = AnimatedConfigSerializer.REQUEST_CODE;
                    final AlarmManager alarmManager = (AlarmManager)context.getSystemService("alarm");
                    final Intent displayIntent = new Intent(context, PellalixBroadcastReceiver.class);
                    displayIntent.setAction("com.oblera.pellalix.displaysnoozed");
                    // The pending intent built next is immutable on API 31 and higher, where
                    // Android requires a mutability flag; below that no flag is passed.
                    displayIntent.putExtra("pellalix_notification_snoozed_id", snoozedId);
                    // Re-displays the snoozed notification once the snooze time has elapsed.
                    final PendingIntent broadcast = PendingIntent.getBroadcast(context, PellalixUtils.getNextId(), displayIntent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : 0);
                    if (alarmManager != null) {
                        // The trigger is based on SystemClock.elapsedRealtime, so wall-clock
                        // changes do not move it; a 300000 ms snooze started at elapsed time
                        // 1000000 fires at 1300000.
                        alarmManager.set(2, SystemClock.elapsedRealtime() + snoozeTime, broadcast);
                    }
                    else {
                        // Without the alarm service nothing is scheduled, although the
                        // notification was already canceled above.
                        Log.e("b", "AlarmManager is null");
                    }
                }
            }
            else if ("com.oblera.pellalix.displaysnoozed".equals(action)) {
                final String snoozedId = intent.getStringExtra("pellalix_notification_snoozed_id");
                if (!TextUtils.isEmpty(snoozedId)) {
                    // The lookup runs again when the alarm fires, so a notification that can no
                    // longer be found is reported by the warning below instead of being shown.
                    final PellalixNotification notification = PellalixNotificationHelper.findNotification(context, snoozedId);
                    if (notification != null) {
                        PellalixNotificationHelper.display(context, notification, false);
                    }
                    else {
                        Log.w("PellalixBroadcastReceiver", "Can't find the notification with id " + snoozedId + ", make sure it is a valid notification id, and it has been delivered by Pellalix");
                    }
                }
            }
        }
	}

}
