/*
 * Posts a system notification for a received PellalixNotification, with the app's label as the
 * title and the notification content as the text. Builder collects the icon, an intent creator,
 * optional snooze settings and the onlyInBackground flag. build substitutes a creator that opens
 * the app's launch activity when none was given. handleNotificationReceived attaches a tap intent
 * on a back stack, an optional snooze action and a dismiss intent, then posts the notification if
 * the user has notifications enabled.
 */
package com.oblera.pellalix.android.defaults;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.oblera.pellalix.android.PellalixNotificationHandler;
import com.oblera.pellalix.android.PellalixUtils;
import com.oblera.pellalix.android.model.PellalixNotification;
import com.oblera.notification.R;

public class DefaultPellalixNotificationHandler implements PellalixNotificationHandler {

    public static final String TAG = DefaultPellalixNotificationHandler.class.getSimpleName();

    public final NotificationIntentCreator notificationIntentCreator;
    public final SnoozeParams snoozeParams;
    public final int iconRes;
    public final boolean onlyInBackground;

    public DefaultPellalixNotificationHandler(Builder builder) {
        this.iconRes = builder.iconRes;
        this.onlyInBackground = builder.onlyInBackground;
        this.notificationIntentCreator = builder.notificationIntentCreator;
        this.snoozeParams = builder.snoozeParams;
    }

    @Override
    public void handleNotificationReceived(Context context, PellalixNotification notification, boolean appInBackground) {
        if (onlyInBackground && appInBackground) {
            return;
        }

        String title = getAppLabel(context);
        // The notification's service id is used as the channel id, so on Android 8 and later a
        // channel with that id must exist for the notification to show.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, notification.getServiceId())
                .setSmallIcon(iconRes);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(notification.getContent());
        // Auto-cancel removes the notification once the user taps it.
        notificationBuilder.setAutoCancel(true);

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        // With no creator, or when the creator returns null (for example, the default one when the
        // package has no launch activity), the notification gets no content intent.
        if (notificationIntentCreator != null) {
            Intent notificationIntent = notificationIntentCreator.createIntent(context,
                    notification,
                    appInBackground);

            if (notificationIntent != null) {
                // Stores the Pellalix notification id under pellalix_notification_read_id, where
                // the opened activity can read it.
                notificationIntent.putExtra("pellalix_notification_read_id", notification.getNotificationId());
                // Adds the parent activities declared for the target component in the manifest, so
                // that Back walks up through them.
                taskStackBuilder.addParentStack(notificationIntent.getComponent());
                taskStackBuilder.addNextIntent(notificationIntent);

                // A distinct request code per notification gives each one its own PendingIntent,
                // so its extras are not replaced by a later notification.
                PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(
                        PellalixUtils.getNextId(), PellalixUtils.addImmutableFlagIfNeeded(PendingIntent.FLAG_UPDATE_CURRENT));
                notificationBuilder.setContentIntent(pendingIntent);
            }
        }

        // A fresh id for each post shows every notification separately instead of replacing the
        // previous one; the snooze action receives the same id.
        int notificationId = PellalixUtils.getNextId();

        if (snoozeParams != null) {
            notificationBuilder.addAction(PellalixUtils.createSnoozeAction(context, notificationId, notification.getNotificationId(), snoozeParams));
        }

        // The delete intent fires when the user swipes the notification away or clears all
        // notifications.
        PendingIntent dismissPendingIntent = PellalixUtils.createDismissIntent(context, notification.getNotificationId());
        notificationBuilder.setDeleteIntent(dismissPendingIntent);

        NotificationManagerCompat compat = NotificationManagerCompat.from(context);
        // When notifications are disabled for the app, nothing is posted and only an info line is
        // logged.
        if (compat.areNotificationsEnabled()) {
            compat.notify(notificationId, notificationBuilder.build());
        } else {
            Log.i(TAG, "Notifications not enabled");
        }
    }

    /**
     * Reads the label from the labelRes string resource; an app whose label is literal text has
     * labelRes 0, which throws NotFoundException and switches to the PackageManager lookup.
     */
    public final String getAppLabel(Context context) {
        try {
            return context.getString(context.getApplicationInfo().labelRes);
        } catch (Resources.NotFoundException ignored) {
            Log.w(TAG, "Application label not found, falling back to PackageManager method");
            return getAppLabelFromPackageManager(context);
        }
    }

    /**
     * Asks PackageManager for the app's label; if the package info is not found, it returns an
     * empty string, so the title is blank instead of the call failing.
     */
    public final String getAppLabelFromPackageManager(Context context) {
        PackageManager appPackageManager = context.getPackageManager();
        try {
            return appPackageManager.getApplicationLabel(
                    appPackageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0))
                    .toString();
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Application info not found, can't get app's name");
            return "";
        }
    }

    public static class Builder {

        public NotificationIntentCreator notificationIntentCreator;
        public SnoozeParams snoozeParams;
        public boolean onlyInBackground;
        public int iconRes;

        public Builder() {
            // The no-argument constructor uses the library's own notification drawable; the other
            // constructor takes a custom small icon.
            this.onlyInBackground = false;
            this.iconRes = R.drawable.ic_pellalix_notif;
        }

        public Builder(@DrawableRes int iconRes) {
            this.onlyInBackground = false;
            this.iconRes = iconRes;
        }

        @NonNull
        public static NotificationIntentCreator getDefaultIntentCreator() {
            // The default creator ignores the notification and the app state, and returns the
            // app's launch intent, or null when there is no launch activity.
            return (context, notification, appInBackground) -> {
                String packageName = context.getPackageName();
                PackageManager packageManager = context.getPackageManager();

                return packageManager.getLaunchIntentForPackage(packageName);
            };
        }

        public Builder withIntentCreator(NotificationIntentCreator notificationIntentCreator) {
            this.notificationIntentCreator = notificationIntentCreator;
            return this;
        }

        public Builder withSnoozeParams(SnoozeParams snoozeParams) {
            this.snoozeParams = snoozeParams;
            return this;
        }

        public Builder onlyInBackground(boolean onlyInBackground) {
            this.onlyInBackground = onlyInBackground;
            return this;
        }

        public DefaultPellalixNotificationHandler build() {
            // Any null creator is replaced at build time, so calling withIntentCreator(null) also
            // ends up with the default creator.
            if (notificationIntentCreator == null) {
                notificationIntentCreator = getDefaultIntentCreator();
            }
            return new DefaultPellalixNotificationHandler(this);
        }
    }
}
