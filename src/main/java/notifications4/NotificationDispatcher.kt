/*
 * Handles tracked events by turning their data into a notification when userSettings.get() is
 * true. The image bytes are fetched on channelProvider.second, and non-empty bytes are tracked and
 * written to the data store. A notification is shown only while the app is not in the foreground.
 * track launches this work on unconfinedScope and returns at once; downloadAndStoreImage can also
 * be called directly.
 */
package notifications4

import android.content.Context
import app.notifications4.NotificationActionBuilder
import app.auth.token.AccessTokenPresenceProvider
import app.authent.notifications.NotificationEvent
import app.authent.notifications.NotificationEventTracker
import app.dispatch12.TaggedDispatcher
import app.lifecycle2.AppForegroundUseCase
import app.preferences.keys.AuthentTwoFactorAuthNotification
import app.prerequisite.SharedWorker
import androidx.datastore.core.DataStore
import app.tracking6.EventTracker
import app.user.sync.GetUserUseCase
import app.webview.WebViewLauncher
import authentication.AuthentNotificationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notifications3.AreNotificationsEnabledReference
import preferences.writeBytes
import search.SearchRepository

class NotificationDispatcher(
    private val getUser: GetUserUseCase,
    private val userSettings: AccessTokenPresenceProvider,
    private val messageRepository: NotificationEventTracker,
    private val showNotificationHandler: NotificationActionBuilder,
    private val isAppInForegroundUseCase: AppForegroundUseCase,
    dispatchers: TaggedDispatcher,
    private val scope: WebViewLauncher,
    private val resources: SearchRepository,
    private val preferences: AreNotificationsEnabledReference,
    private val channelProvider: SharedWorker,
    private val context: Context,
    private val dataStore: DataStore,
    private val unconfinedScope: CoroutineScope
) : EventTracker {

    suspend fun downloadAndStoreImage(notificationData: AuthentNotificationData) {
        // Only the fetch runs on this dispatcher; tracking and the write resume on the caller's
        // context.
        val bytes = withContext(channelProvider.second) {
            notificationData.imageBytes()
        }
        // Empty bytes skip both tracking and storage, so earlier bytes under this key stay as they
        // were.
        if (bytes.isNotEmpty()) {
            messageRepository.trackEvent(NotificationEvent)
            dataStore.writeBytes(AuthentTwoFactorAuthNotification, bytes)
        }
    }

    override fun track(s: String, data: Map<String, Any>) {
        unconfinedScope.launch {
            // Returning here drops the event before any data is built or any image is fetched.
            if (!userSettings.get()) return@launch
            val notificationData = AuthentNotificationData(data)
            downloadAndStoreImage(notificationData)
            // This check follows storage, so the image is stored even when no notification is
            // shown.
            if (!isAppInForegroundUseCase()) {
                showNotificationHandler.show(notificationData)
            }
        }
    }
}
