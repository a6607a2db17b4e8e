/*
 * Wires one messaging client together from a config: a notification queue, a preference store, a
 * lazily built registrar and messaging object, and the activity and broadcast hooks. The activity
 * callbacks and notification receiver get function references bound to this instance, so dismissed
 * and received notifications come back into handleNotificationDismissed and
 * handleNotificationReceived. Property initialisers run top to bottom, and the init block that
 * requests the Firebase token runs after them.
 */
package app.pellalix

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.callbacks.TokenCallback
import app.pellalix.config.PellalixConfig
import app.pellalix.handlers.NotificationHandler
import app.pellalix.handlers.ReadExtraChecker
import app.pellalix.handlers.SuccessListenerAdapter
import app.pellalix.lifecycle.NotificationActivityCallbacks
import app.network.result.PellalixNotification
import app.pellalix.receiver.NotificationReceiver
import app.pellalix.registrar.Registrar
import app.lambdas.MessagingInitializer
import app.lazyinit.RegistrarInitializer
import app.queue.NotificationQueue
import app.reflect.BinaryFunctionReference
import app.reflect.UnaryFunctionReference
import app.storage.PreferencesStore
import app.tracking.MessagingEventTracker
import app.coroutines2.NotificationTracker
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import logcat.logcat
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class PellalixInstance(
    context: Context,
    config: PellalixConfig,
    ioDispatcher: CoroutineDispatcher,
    val scope: CoroutineScope,
) {
    val queue: NotificationQueue = NotificationQueue(17)

    /**
     * Preferences live in a private file named pellalix; getToken reads the token from this
     * delegate.
     */
    val preferencesStore: PreferencesStore = PreferencesStore().also {
        it.delegate = context.getSharedPreferences("pellalix", Context.MODE_PRIVATE)
    }

    /**
     * Unchecked cast that only verifies a List, so an element of another type fails only when it
     * is used as a tracker.
     */
    val eventTrackers: List<MessagingEventTracker> = config.eventTrackers as List<MessagingEventTracker>

    /**
     * Built from the config on the first getRegistrar call, and later reads return the same
     * object.
     */
    val lazyRegistrar: Lazy<Any> = lazy(RegistrarInitializer(config, context, ioDispatcher))

    val lazyMessaging: Lazy<Any> = lazy(MessagingInitializer(11, ioDispatcher))

    val activityCallbacks: NotificationActivityCallbacks = NotificationActivityCallbacks(
        context,
        UnaryFunctionReference(
            1, this, PellalixInstance::class.java, "checkNotificationReadExtra",
            "checkNotificationReadExtra(Landroid/app/Activity;)V", 0, 12,
        ),
    )

    val notificationReceiver: NotificationReceiver = NotificationReceiver(
        context,
        scope,
        UnaryFunctionReference(
            1, this, PellalixInstance::class.java, "handleNotificationDismissed",
            "handleNotificationDismissed(Lcom/fenlelia/pellalix/android/model/PellalixNotification;)V", 0, 13,
        ),
        BinaryFunctionReference(
            2, this, PellalixInstance::class.java, "handleNotificationReceived",
            "handleNotificationReceived(Landroid/content/Context;Lcom/fenlelia/pellalix/android/model/PellalixNotification;)V",
            0, 15,
        ),
    )

    /**
     * toHttpUrl throws IllegalArgumentException for a base URL that is not valid http or https, so
     * a bad config fails construction.
     */
    val apiClient: HttpUrl = (config.baseUrl as String).toHttpUrl()

    /**
     * A mutable copy, so entries can change without touching the config's map. Keys are matched
     * against a notification's serviceId.
     */
    val handlers: MutableMap<Any?, NotificationHandler> =
        (config.handlers as Map<Any?, NotificationHandler>).toMutableMap()

    val notificationHandler: NotificationHandler = config.notificationHandler as NotificationHandler

    val extraChecker: ReadExtraChecker = config.extraChecker as ReadExtraChecker

    init {
        // Any exception from getting the messaging instance or attaching the listener is logged
        // and swallowed, so construction still completes.
        try {
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener(SuccessListenerAdapter(12, TokenCallback(29)))
        } catch (e: Exception) {
            Log.e("PellalixInstance", "Firebase not initialised", e)
        }
    }

    /**
     * Forces the lazy registrar and throws ClassCastException if the initializer produced anything
     * else.
     */
    fun getRegistrar(): Registrar = lazyRegistrar.value as Registrar

    fun getToken(): String? {
        // A missing key returns the empty default, so an absent token and an empty token both give
        // null.
        val string = (preferencesStore.delegate as SharedPreferences).getString("token", "")
        return if (string.isNullOrEmpty()) null else string
    }

    /**
     * Runs once per event tracker, so two trackers send the analytics event twice. Example:
     * push_type=communication_center with itemId=42 makes each tracker send notification_dismissed
     * with 42. Without itemId the value is null, and any other push_type is only logged.
     */
    fun handleNotificationDismissed(notification: PellalixNotification) {
        for (eventTracker in eventTrackers) {
            eventTracker.logcat { "Notification received $notification" }
            if (notification.data["push_type"] == "communication_center") {
                eventTracker.logcat { "Message notification dismissed: ${notification.data}" }
                val value = notification.data["itemId"] as String?
                eventTracker.delegate.analytics.trackEvent(
                    "messaging-messaging_notification-notification_dismissed",
                    "messaging",
                    NotificationTracker.notificationParams("notification_dismissed", value),
                )
            }
        }
    }

    fun handleNotificationReceived(context: Context, notification: PellalixNotification) {
        // A serviceId with no entry falls through to the debug log.
        val receiverHandler = handlers[notification.serviceId]
        if (receiverHandler != null) {
            // The foreground state is read but its result is not used here.
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            receiverHandler.listener.send(notification.notificationId, notification.data)
            return
        }
        Log.d("PellalixInstance", "No handler set up")
    }
}
