/*
 * Wraps one A4S SDK instance taken from the injected context and exposes push toggling, intent and
 * payload handling, and user id updates as injectable calls. Enabling or disabling push flips two
 * SDK lock flags together. The companion holds static helpers that fetch the SDK per activity or
 * context, so they work where no injected manager is available, such as inside lifecycle
 * callbacks.
 */
package fr.ixvator.notification.accengage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ad4screen.sdk.A4S
import com.ad4screen.sdk.service.modules.profile.DeviceInformation

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccengageManager @Inject constructor(applicationContext: Context) {

    /**
     * Fetched once when the manager is constructed, then reused by every instance method.
     */
    private val a4s: A4S = A4S.get(applicationContext)

    init {
        // Done in init so the custom creator is registered before any other method of this manager
        // can reach the SDK.
        a4s.setNotificationClientCreator(LBCNotificationClientCreator::class.java)
    }

    /**
     * Clears both the push and in-app display locks so they always change together; disablePush
     * sets both back to locked.
     */
    fun enablePush() {
        enablePushNotification()
        enableAppDisplay()
    }

    fun disablePush() {
        disablePushNotification()
        disableAppDisplay()
    }

    fun setIntent(intent: Intent) = a4s.setIntent(intent)

    fun isAccengagePush(bundle: Bundle) = a4s.isAccengagePush(bundle)

    fun handlePushMessage(bundle: Bundle) = a4s.handlePushMessage(bundle)

    fun sendUserData(userId: String?) {
        val deviceInformation = DeviceInformation()
        // A null or empty id removes the user_id key from the device profile rather than storing a
        // blank value.
        if (userId.isNullOrEmpty()) {
            deviceInformation.delete("user_id")
        } else {
            deviceInformation.set("user_id", userId)
        }
        a4s.updateDeviceInformation(deviceInformation)
    }

    /**
     * The activity's current intent takes priority, the new intent is checked only when the first
     * lacks the payload extra, and null means neither one carries it.
     */
    fun extractBundle(activityIntent: Intent, newIntent: Intent): Bundle? {
        return when {
            activityIntent.hasExtra("com.ad4screen.sdk.extra.GCM_PAYLOAD") ->
                activityIntent.getBundleExtra("com.ad4screen.sdk.extra.GCM_PAYLOAD")
            newIntent.hasExtra("com.ad4screen.sdk.extra.GCM_PAYLOAD") ->
                newIntent.getBundleExtra("com.ad4screen.sdk.extra.GCM_PAYLOAD")
            else -> null
        }
    }

    private fun enablePushNotification() {
        a4s.pushNotificationLocked = false
    }

    private fun disablePushNotification() {
        a4s.pushNotificationLocked = true
    }

    private fun disableAppDisplay() {
        a4s.inAppDisplayLocked = true
    }

    private fun enableAppDisplay() {
        a4s.inAppDisplayLocked = false
    }

    companion object {

        fun isInAccengageProcess(context: Context) = A4S.isInAccengageProcess(context)

        fun getPushBundleFromMap(data: MutableMap<String, String>) = A4S.getPushBundleFromMap(data)

        fun startActivity(activity: Activity) = A4S.get(activity).startActivity(activity)

        fun stopActivity(activity: Activity) = A4S.get(activity).stopActivity(activity)
    }
}
