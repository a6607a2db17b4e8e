/*
 * Registers itself for three broadcast actions as soon as it is constructed. For each intent that
 * carries a notification id, it launches a coroutine in the given scope that acts on the snooze
 * store. Dismiss removes the entry, snooze stores a delay, and display-snoozed looks up the stored
 * notification and passes it to the notification handler.
 */
package flow2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.analytics.HomeCallbacks
import app.analytics.NotificationHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the dismiss, snooze and display-snoozed notification actions.
 */
class PellalixReceiver(
    private val context: Context,
    private val scope: CoroutineScope,
    private val snoozeStore: HomeCallbacks,
    private val notificationHandler: NotificationHandler
) : BroadcastReceiver() {
    init {
        val filter = IntentFilter().apply {
            addAction("com.fenlelia.pellalix.dismiss")
            addAction("com.fenlelia.pellalix.snooze")
            addAction("com.fenlelia.pellalix.display-snoozed")
        }
        // Registration happens in init with the constructor's context, so constructing the
        // receiver is enough to start listening. RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts sent from within the app.
        ContextCompat.registerReceiver(context, this, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Intents without a notification id are dropped before any coroutine is launched.
        val notificationId = intent.getStringExtra("pellalix_notification_id") ?: return
        scope.launch {
            // Snooze falls back to a delay of 900000 when the intent has no delay extra.
            // Display-snoozed notifies only when getSnooze returns non-null. Any other action does
            // nothing.
            when (intent.action) {
                "com.fenlelia.pellalix.dismiss" -> snoozeStore.remove(notificationId)
                "com.fenlelia.pellalix.snooze" ->
                    snoozeStore.storeDelay(intent.getLongExtra("com.fenlelia.pellalix.snooze_delay", 900000), notificationId)
                "com.fenlelia.pellalix.display-snoozed" ->
                    snoozeStore.getSnooze(notificationId)?.let { notificationHandler.notify(it) }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
