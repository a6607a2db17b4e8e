/*
 * Receives SDK broadcasts about push notifications and turns clicked, displayed and dismissed
 * actions into click tracking events. onReceive injects the tagger, checks its inputs, then maps
 * each action to a sub-action suffix for sendTracking. sendTracking builds the tag from the
 * tracking name in the intent extras. Unknown actions are only logged.
 */
package fr.ixvator.notification.accengage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dagger.android.AndroidInjection

import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumClick

import javax.inject.Inject

import timber.log.Timber

/**
 * A broadcast receiver used to capture push actions to tag things from Accengage
 */
class AccengagePushBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var tealiumTagger: TealiumTagger

    override fun onReceive(context: Context?, intent: Intent?) {

        // Must run before sendTracking, since tealiumTagger is a lateinit field filled only by
        // this injection.
        AndroidInjection.inject(this, context)

        if (context == null) {
            Timber.e("Null context inside AccengagePushBroadcastReceiver, abort")
            return
        }
        if (intent == null) {
            Timber.e("Null intent inside AccengagePushBroadcastReceiver, abort")
            return
        }
        when (intent.action) {
            "com.ad4screen.sdk.intent.action.CLICKED" -> {
                Timber.i("Push message from Accengage clicked")
                sendTracking(intent, "open")
            }
            "com.ad4screen.sdk.intent.action.DISPLAYED" -> {
                Timber.i("Push message from Accengage displayed")
                sendTracking(intent)
            }
            "com.ad4screen.sdk.intent.action.DISMISSED" -> {
                Timber.i("Push message from Accengage dismissed")
                sendTracking(intent, "dismiss")
            }
            else -> {
                Timber.w("Unknown action inside AccengagePushBroadcastReceiver %s", intent.action)
            }
        }
    }

    private fun sendTracking(intent: Intent, subAction: String = "") {
        val trackingExtra = intent.extras?.getString("tracking_name")
        // Nothing is tagged when the intent has no extras or its tracking name is missing or
        // empty.
        if (trackingExtra.isNullOrEmpty()) return
        // With tracking name "promo", a click yields "promo::open", a dismiss yields
        // "promo::dismiss", and a display yields just "promo".
        val action = if (subAction.isEmpty()) {
            // don't want to append the "::" if "subAction" is empty
            trackingExtra
        } else {
            "$trackingExtra::$subAction"
        }
        Timber.i("Tag to sent %s", action)
        tealiumTagger.send(TealiumClick(action, "N"))
    }

    companion object
}
