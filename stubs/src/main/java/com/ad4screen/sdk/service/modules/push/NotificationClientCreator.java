// A stand-in for the Accengage SDK (com.ad4screen.sdk), not the real library: no reachable registry serves it.
// The hooks through which the app shapes the push notifications that the SDK builds; a null answer leaves the
// default to the SDK.
package com.ad4screen.sdk.service.modules.push;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

public interface NotificationClientCreator {

    Intent getMainIntent(Context context, Bundle gcmPayload);

    NotificationCompat.Builder getNotificationBuilder(Context context, NotificationCompat.Builder builder, Bundle gcmPayload);

    Notification getNotification(Context context, Notification builder, Bundle gcmPayload);

    TaskStackBuilder getTaskStackBuilder(Context context, Bundle gcmPayload);

    String getLargeIconUrl(Context context, Bundle gcmPayload);

    Bitmap getLargeIcon(Context context, Bundle gcmPayload);

    Intent getIntentForButton(Context context, int index, Bundle gcmPayload);

    TaskStackBuilder getTaskStackBuilderForButton(Context context, int index, Bundle gcmPayload);
}
