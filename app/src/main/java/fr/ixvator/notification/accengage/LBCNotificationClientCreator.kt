/*
 * Supplies the SDK's notification customization callbacks. Only getMainIntent can produce a value:
 * it turns the payload's a4surl into a view intent when the url's host matches, and carries the
 * whole payload along. Every other callback logs its call and returns null. The payload is
 * attached under the same extra key that AccengageManager.extractBundle reads, so the opened
 * activity can recover it.
 */
package fr.ixvator.notification.accengage

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.ad4screen.sdk.service.modules.push.NotificationClientCreator

import timber.log.Timber

/**
 * LBC notification creator set to Accengage
 */
class LBCNotificationClientCreator : NotificationClientCreator {

    /**
     * Called to get the mainIntent launched
     */
    override fun getMainIntent(context: Context?, gcmPayload: Bundle?): Intent? {
        Timber.i("LBCNotificationClientCreator|getMainIntent called $gcmPayload")
        // A null payload or an absent a4surl falls back to an empty string instead of null, so
        // Uri.parse always receives a non-null argument.
        val url = gcmPayload?.getString("a4surl", "").orEmpty()
        val a4sUri = Uri.parse(url)
        val accengageSchemeParam = "result"
        return if (a4sUri.host == accengageSchemeParam) {
            // setFlags replaces any existing flags with NEW_TASK alone, which Android requires
            // when an activity is started from a non-activity context.
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .putExtra("com.ad4screen.sdk.extra.GCM_PAYLOAD", gcmPayload)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else {
            null
        }
    }

    /**
     * Returning null here and in the methods below means none of these hooks supplies a custom
     * value.
     */
    override fun getNotificationBuilder(context: Context?, builder: NotificationCompat.Builder?, gcmPayload: Bundle?): NotificationCompat.Builder? {
        Timber.i("LBCNotificationClientCreator|getNotificationBuilder called $gcmPayload")
        return null
    }

    override fun getNotification(context: Context?, builder: Notification?, gcmPayload: Bundle?): Notification? {
        Timber.i("LBCNotificationClientCreator|getNotification called")
        return null
    }

    override fun getTaskStackBuilder(context: Context?, gcmPayload: Bundle?): TaskStackBuilder? {
        Timber.i("LBCNotificationClientCreator|getTaskStackBuilder called $gcmPayload")
        return null
    }

    override fun getLargeIconUrl(context: Context?, gcmPayload: Bundle?): String? {
        // Unlike the others, this call sets a tag before logging the formatted text
        // as the message.
        Timber.tag("A4SService").i("LBCNotificationClientCreator|getLargeIconUrl called $gcmPayload")
        return null
    }

    override fun getLargeIcon(context: Context?, gcmPayload: Bundle?): Bitmap? {
        Timber.i("LBCNotificationClientCreator|getLargeIcon called $gcmPayload")
        return null
    }

    /**
     * index identifies the pressed button, but it is only logged, since no button gets an intent.
     */
    override fun getIntentForButton(context: Context?, index: Int, gcmPayload: Bundle?): Intent? {
        Timber.i("LBCNotificationClientCreator|getIntentForButton called with index $index $gcmPayload")
        return null
    }

    override fun getTaskStackBuilderForButton(context: Context?, index: Int, gcmPayload: Bundle?): TaskStackBuilder? {
        Timber.i("LBCNotificationClientCreator|getTaskStackBuilderForButton called $gcmPayload")
        return null
    }
}
