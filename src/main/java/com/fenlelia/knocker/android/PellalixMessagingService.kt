/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the knocker set up elsewhere. A
 * message that NotificationParser turns into a notification is tracked, logged remotely and
 * handled by knocker. Any other message goes to the notification holder's manager when one exists,
 * and is otherwise only logged. A refreshed token is handed to saveToken, and knocker must be
 * initialized before any message arrives.
 */
package com.fenlelia.knocker.android

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.launch
import parsing.NotificationParser
import setup.knocker
import setup.saveToken

class PellalixMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        Log.d(TAG, "Received message from: ${message.from}")
        // checkNotNull throws IllegalStateException with this message when knocker is null, so
        // messages received before initialization fail here.
        val knocker = checkNotNull(knocker) {
            "Pellalix must be initialized, call Pellalix.init(context) in the Application class, or in the first Activity"
        }

        val scope = knocker.scope
        val data = message.data
        val notification = NotificationParser.parse(data)
        if (notification != null) {
            // Tracking and remote logging run as separate coroutines in knocker's scope, so
            // neither waits for the other and handle below runs without waiting for either.
            scope.launch {
                knocker.trackReceived(notification)
            }
            scope.launch {
                knocker.sendRemoteLog(notification)
            }
            knocker.handle(this, notification)
        } else {
            val notificationHolder = knocker.notificationHolder
            if (notificationHolder != null) {
                ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                with(notificationHolder) {
                    // Unparsed messages reach the holder's manager as the raw data map, with null
                    // as the first argument.
                    polarisNotificationManager.handle(null, message.data)
                }
            } else {
                Log.d("PellalixInstance", "No default handler for unknown notifications")
            }
        }
    }

    override fun onNewToken(newToken: String) {
        Log.d(TAG, "Refreshed token")
        saveToken(newToken)
    }

    companion object {
        private const val TAG = "PellalixMessagingService"
    }
}
