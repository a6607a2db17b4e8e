/*
 * Turns tracked events into linked-account notifications when both the switch-account flag and
 * featureFlag allow it. Each event launches a coroutine in the injected scope, so track returns at
 * once. The data map goes to repository.verifySenderUser, whose success supplies the title and
 * message. Every verified event raises a stored pending count under a shared mutex; only then is a
 * notification built, subject to two more checks.
 */
package app.notification2

import V2.f_2
import android.content.Context
import android.content.Intent
import app.auth.token.AccessTokenPresenceProvider
import app.preferences.keys.LinkedAccountPendingNotificationCount
import app.datastore.observeValue
import app.datastore.saveValue
import app.featureflags.FeatureSetting
import app.featureflags.SwitchAccountFlag
import app.home.deeplink.HomeIntentFactory
import app.auth.Dispatcher
import app.notifications4.NotificationActionBuilder
import app.tracking6.EventTracker
import fr.ixvator.navigationtarget.DashboardTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import notifications3.AreNotificationsEnabledReference
import o2.K_2
import o2.h_2

class AuthentNotificationHandler(
    private val homeNavigator: HomeIntentFactory,
    private val featureFlag: AccessTokenPresenceProvider,
    private val showNotificationHandler: NotificationActionBuilder,
    private val notificationState: K_2,
    private val accountConfig: AreNotificationsEnabledReference,
    private val repository: Dispatcher,
    private val context: Context,
    private val datastore: f_2,
    private val unconfinedScope: CoroutineScope,
) : EventTracker {
    override fun track(name: String, data: Map<String, String>) {
        // If either check is false, the event is dropped without launching any work.
        if (SwitchAccountFlag.flag.getValue(FeatureSetting) as Boolean && featureFlag.get()) {
            unconfinedScope.launch {
                val messageDetails = repository.verifySenderUser(data).getOrElse {
                    // A failed verification ends the coroutine quietly: the count is not raised
                    // and nothing is shown.
                    return@launch
                }

                // Increments the count of pending linked account notifications
                pendingCountMutex.withLock {
                    // Reading the first stored value and saving it plus one must happen under the
                    // lock; otherwise two events could both read 3 and both write 4, losing one.
                    datastore.observeValue(LinkedAccountPendingNotificationCount).first().let { currentCount ->
                        datastore.saveValue(LinkedAccountPendingNotificationCount, currentCount + 1)
                    }
                }

                // The count above has already been raised even when this check fails and no
                // notification follows.
                if (h_2.a(accountConfig.notificationManager.b_4)) {
                    // The state is looked up by the same channel id that the builder below uses.
                    val accountNotificationState = notificationState.b(LINKED_ACCOUNT_NOTIFICATION_CHANNEL_ID)
                    // The notification is shown unless its channel has been disabled
                    if (accountNotificationState == null || accountNotificationState.c != 0) {
                        // Every post uses the same notification id, and its navigation intent
                        // targets the dashboard with no existing item or fallback.
                        showNotificationHandler.showNotification(
                            notificationId = MESSENGER_NOTIFICATION_ID,
                            intent = Intent(),
                            navigationIntent = homeNavigator.createIntent(
                                existingDashboardItemName = null,
                                target = DashboardTarget,
                                fallback = null,
                            ),
                            builder = o2.t_2(
                                context,
                                LINKED_ACCOUNT_NOTIFICATION_CHANNEL_ID,
                            ).apply {
                                e(true)
                                y.icon = R.drawable.ic_notification
                                r = context.getColor(R.color.colorPrimary)
                                j(messageDetails.message)
                                k(messageDetails.title)
                            },
                        )
                    }
                }
            }
        }
    }

    private companion object {
        const val MESSENGER_NOTIFICATION_ID = 1004
        const val LINKED_ACCOUNT_NOTIFICATION_CHANNEL_ID = "authent-linked-account"
        /**
         * Because it is held in the companion, one lock serializes increments across all
         * instances.
         */
        val pendingCountMutex = Mutex()
    }
}
