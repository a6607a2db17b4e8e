/*
 * Registers the messaging notification channel with the system on Android O and later. The id,
 * name, importance, lights, vibration, color and sound all come from
 * MessagingNotificationResourceProvider. execute stops if the id is missing or the channel is
 * already registered, then hands off to createNotificationChannel. Subclasses may override
 * createNotificationChannel, and it builds nothing unless hasChannel() is true.
 */
package com.oblera.domain.messaging.ui.notification.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi

import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider

@RequiresApi(api = Build.VERSION_CODES.O)
open class MessagingNotificationChannelCreator(
    private val resourceProvider: MessagingNotificationResourceProvider,
    private val context: Context
) : NotificationChannelCreator {

    override fun execute() {

        val notificationChannelId = resourceProvider.notificationChannelId

        // A null or empty id means no channel is configured, so nothing happens.
        if (notificationChannelId?.isNotEmpty() == true) {
            // Only create the channel if it isn't registered yet
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if (nm != null && nm.getNotificationChannel(resourceProvider.notificationChannelId) == null) {
                createNotificationChannel()
            }
        }
    }

    protected open fun createNotificationChannel() {

        if (resourceProvider.hasChannel()) {

            val channel = NotificationChannel(
                resourceProvider.notificationChannelId,
                resourceProvider.notificationChannelName,
                resourceProvider.notificationChannelImportance
            )

            channel.enableLights(resourceProvider.lightsChannelEnable)
            channel.enableVibration(resourceProvider.vibrationChannelEnable)

            // A color of 0 counts as not configured, so the system default light color stays.
            if (resourceProvider.notificationChannelColor != 0) {
                channel.lightColor = resourceProvider.notificationChannelColor
            }

            // A custom sound is set only when both the sound and its audio attributes are
            // provided; otherwise the channel keeps the default sound.
            resourceProvider.notificationChannelSound?.let {
                resourceProvider.notificationChannelAudioAttributes?.let { audioAttributes ->
                    channel.setSound(
                        it,
                        audioAttributes
                    )
                }
            }

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

            notificationManager?.createNotificationChannel(channel)
        }
    }
}
