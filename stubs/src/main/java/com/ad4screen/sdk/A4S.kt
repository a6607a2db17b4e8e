// A stand-in for the Accengage SDK (com.ad4screen.sdk), not the real library: no reachable registry serves it.
// A push SDK: this stand-in runs no push service and no separate process, so it recognises no message as its own
// push and displays nothing; it keeps the settings and the device profile that the app hands it.
package com.ad4screen.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ad4screen.sdk.service.modules.profile.DeviceInformation
import com.ad4screen.sdk.service.modules.push.NotificationClientCreator

class A4S private constructor() {

    var pushNotificationLocked: Boolean = false
    var inAppDisplayLocked: Boolean = false

    private var notificationClientCreator: Class<out NotificationClientCreator>? = null

    private var intent: Intent? = null

    private val deviceProfile = mutableMapOf<String, String>()

    fun setNotificationClientCreator(creator: Class<out NotificationClientCreator>) {
        notificationClientCreator = creator
    }

    fun setIntent(intent: Intent) {
        this.intent = intent
    }

    /** No push service runs behind this stand-in, so no message is its push. */
    fun isAccengagePush(bundle: Bundle): Boolean = false

    /** Nothing to display: no message is an Accengage push here. */
    fun handlePushMessage(bundle: Bundle) {}

    fun updateDeviceInformation(deviceInformation: DeviceInformation) {
        deviceInformation.deletedKeys.forEach { deviceProfile.remove(it) }
        deviceProfile.putAll(deviceInformation.values)
    }

    /** No push service runs behind this stand-in, so there is no push token to refresh. */
    fun refreshPushToken() {}

    fun startActivity(activity: Activity) {}

    fun stopActivity(activity: Activity) {}

    companion object {
        private var instance: A4S? = null

        @JvmStatic
        @Synchronized
        fun get(context: Context): A4S = instance ?: A4S().also { instance = it }

        /** No separate SDK process runs behind this stand-in. */
        @JvmStatic
        fun isInAccengageProcess(context: Context): Boolean = false

        @JvmStatic
        fun getPushBundleFromMap(data: Map<String, String>): Bundle =
            Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
    }
}
