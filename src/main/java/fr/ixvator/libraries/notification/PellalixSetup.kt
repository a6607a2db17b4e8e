/*
 * Configures the Pellalix push library. init registers LbcNotificationTracker for lifecycle events
 * and routes notifications for the messaging and default service ids to LbcNotificationManager.
 * Messages that reach the fallback handler go to the same manager, and token generation or refresh
 * tells Messaging about a new device token. The three functions are separate calls on the Pellalix
 * singleton, and nothing here enforces an order between them.
 */
package fr.ixvator.libraries.notification

import android.app.Application
import android.content.Context
import com.fenlelia.R
import com.fenlelia.libraries.logger.Logger
import com.google.firebase.messaging.RemoteMessage
import com.oblera.pellalix.android.FallbackNotificationHandler
import com.oblera.pellalix.android.Pellalix
import com.oblera.pellalix.android.PellalixConfig
import com.oblera.pellalix.android.PellalixNotificationHandler
import com.oblera.pellalix.android.PellalixTokenManagerCallback
import com.oblera.pellalix.android.model.PellalixNotification
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.messaging.Messaging
import fr.ixvator.notification.managers.LbcNotificationManager

internal object PellalixSetup {
    fun init(
        applicationContext: Application,
        configuration: Configuration,
        lbcNotificationManager: LbcNotificationManager,
        notificationTracker: LbcNotificationTracker
    ) {
        // Each service id gets its own PellalixNotificationManager instance, but both wrap the
        // same LbcNotificationManager, so messaging and default pushes take the same handling
        // path.
        Pellalix.init(
            applicationContext,
            PellalixConfig(configuration.pellalixBaseUrl)
                .addNotificationEventTracker(notificationTracker)
                .withNotificationHandlerFor(
                    applicationContext.getString(R.string.pellalix_messaging_service_id),
                    PellalixNotificationManager(lbcNotificationManager)
                )
                .withNotificationHandlerFor(
                    applicationContext.getString(R.string.pellalix_default_service_id),
                    PellalixNotificationManager(lbcNotificationManager)
                )
        )
    }

    internal class PellalixNotificationManager(private val lbcNotificationManager: LbcNotificationManager) : PellalixNotificationHandler {
        override fun handleNotificationReceived(context: Context, pellalixNotification: PellalixNotification, inForeground: Boolean) {
            // The inForeground flag is dropped; the manager receives only the Pellalix
            // notification id and the data map.
            lbcNotificationManager.handleNotificationReceived(context, pellalixNotification.notificationId, pellalixNotification.data)
        }
    }

    fun setFallbackNotificationHandler(lbcNotificationManager: LbcNotificationManager) {
        Pellalix.setFallbackNotificationHandler(
            object : FallbackNotificationHandler {
                override fun <PellalixRemoteMessage : Any?> handleNotification(context: Context, message: PellalixRemoteMessage, inForeground: Boolean) {
                    // The message parameter is generic, so only Firebase RemoteMessage instances
                    // are forwarded, and any other type is ignored without logging.
                    if (message !is RemoteMessage)
                        return

                    // No Pellalix notification id exists on this path, so null is passed and only
                    // the raw data map is forwarded.
                    lbcNotificationManager.handleNotificationReceived(context, null, message.data)
                }
            }
        )
    }

    fun setTokenManagerCallback(messaging: Messaging) {
        Pellalix.setTokenManagerCallback(
            object : PellalixTokenManagerCallback {
                // Both callbacks make the same call, and the token values are discarded because
                // onNewDeviceToken takes no argument.
                override fun onTokenGenerated(token: String?) {
                    messaging.onNewDeviceToken()
                }

                override fun onTokenRefreshed(oldToken: String?, newToken: String?) {
                    messaging.onNewDeviceToken()
                }
            }
        )
        // Logs the token Pellalix holds at the moment the callback is registered, separately from
        // the callbacks above.
        Logger.d { "PELLALIX / PUSH token : ${Pellalix.getToken()}" }
    }
}
