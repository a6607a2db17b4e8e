/*
 * Handles push notifications on three fronts: device registration with the server through
 * NotificationRepository, server-side topic blacklists whose outcomes are posted as EventBus
 * events, and the "update_app" topic, handled through a Firebase topic subscription and a
 * shared-preferences flag. registerDevice and unregisterDevice return a Completable that the
 * caller must subscribe to, while the blacklist methods subscribe themselves and post their
 * results on the main thread. The flag defaults to true, so initializeNotification subscribes to
 * the Firebase topic on each call until stopReceivingNotification stores false.
 */
package fr.ixvator.feature.notifications.usecases

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.oblera.pellalix.android.Pellalix
import fr.ixvator.feature.notifications.events.GetBlacklistTopicsFailureEvent
import fr.ixvator.feature.notifications.events.GetBlacklistTopicsSuccessEvent
import fr.ixvator.feature.notifications.events.SendBlacklistTopicsFailureEvent
import fr.ixvator.feature.notifications.events.SendBlacklistTopicsSuccessEvent
import fr.ixvator.feature.notifications.exceptions.NotificationRegistrationException
import fr.ixvator.feature.notifications.utils.LbcNotificationUtils
import fr.ixvator.repositories.file.FileRepository
import fr.ixvator.repositories.notification.NotificationRepository
import fr.ixvator.repositories.notification.entities.Device
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import timber.log.Timber

/**
 * Every server call here is keyed on the Pellalix token; without one, registration completes
 * silently while unregistration fails.
 */
class NotificationUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val fileRepository: FileRepository,
    private val eventBus: EventBus,
    applicationContext: Context
) {

    /**
     * Built once from the application context and used only to cancel already-posted notifications
     * by id.
     */
    private val notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(applicationContext)

    fun registerDevice(): Completable {
        val token = Pellalix.getToken()
        // A null or empty token completes at once without a server call or any log line.
        if (token.isNullOrEmpty()) {
            return Completable.complete()
        }
        Timber.i("register device called")
        // Sent as the device's supported keys: the PROLONG_SUPPORTED_KEY constant ("prolong") and
        // "mysearch".
        val keys = ArrayList<String>().apply {
            add(PROLONG_SUPPORTED_KEY)
            add("mysearch")
        }
        val device = Device(
            apnsToken = token,
            supportedKeys = keys
        )
        return notificationRepository.registerDevice(device)
            .doOnComplete {
                Timber.d("register device succeeded")
            }
            .onErrorResumeNext {
                // Any repository error is wrapped with the original as its cause and re-emitted,
                // so subscribers still receive a failure, now typed as
                // NotificationRegistrationException.
                val registrationException = NotificationRegistrationException(it)
                Timber.d(registrationException, "register device failed")
                Completable.error(registrationException)
            }
    }

    fun isReceivingNotification(topic: String): Boolean {
        // Only "update_app" is known; it reads the stored flag, which is true when never stored,
        // and any other topic logs a warning and returns false.
        return when (topic) {
            "update_app" -> {
                fileRepository.getBoolInSharedPreferences("subscribe_from_update_notification", true)
            }
            else -> {
                Timber.w("Unknown target notification in isReceivingNotification : %s", topic)
                false
            }
        }
    }

    fun startReceivingNotification(topic: String) {
        when (topic) {
            "update_app" -> {
                Timber.i("Subscribe from topic :release_update_topic")
                // The flag is stored as true alongside the Firebase subscription, so
                // initializeNotification subscribes again on later calls.
                FirebaseMessaging.getInstance().subscribeToTopic("release_update_topic")
                fileRepository.storeInSharedPreferences("subscribe_from_update_notification", true)
            }
            else -> {
                Timber.w("Unknown target notification in startReceivingNotification : %s", topic)
            }
        }
    }

    fun retrieveBlacklistedTopics() {
        val token = Pellalix.getToken()
        if (token.isNullOrEmpty()) {
            return
        }
        Timber.i("get black list topics called")
        // Each outcome posts exactly one event: a successful response with a body gives a success
        // event carrying the list, while an unsuccessful response or a null body gives a failure
        // event without a cause, and a stream error gives a failure event carrying the throwable.
        notificationRepository.getBlacklistedTopics(token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: Response<List<String>>? ->
                    if (response!!.isSuccessful) {
                        val blacklistedTopics = response.body()
                        if (blacklistedTopics == null) {
                            Timber.e("get black list topics failed, null list retrieved")
                            eventBus.post(GetBlacklistTopicsFailureEvent())
                        } else {
                            Timber.d("get black list topics succeeded %s", blacklistedTopics)
                            eventBus.post(GetBlacklistTopicsSuccessEvent(blacklistedTopics))
                        }
                    } else {
                        Timber.d("get black list topics failed")
                        eventBus.post(GetBlacklistTopicsFailureEvent())
                    }
                },
                { throwable: Throwable? ->
                    Timber.w("get black list topics failed")
                    eventBus.post(GetBlacklistTopicsFailureEvent(throwable))
                }
            )
    }

    fun updateBlacklistedTopics(blacklistedTopics: MutableList<String>) {
        val token = Pellalix.getToken()
        if (token.isNullOrEmpty()) {
            return
        }
        Timber.i("send black list topics called : %s", blacklistedTopics)
        // Converting to a set sends duplicates only once, e.g. ["a", "a", "b"] goes out as {"a",
        // "b"}, while the log lines and success event still carry the original list.
        notificationRepository.putBlacklistedTopics(token, blacklistedTopics.toSet())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.d("send black list topics succeeded : %s", blacklistedTopics)
                    eventBus.post(SendBlacklistTopicsSuccessEvent(blacklistedTopics))
                },
                { throwable: Throwable? ->
                    Timber.d("send black list topics failed for topics : %s", blacklistedTopics)
                    // Unlike the retrieve failure, this event carries no throwable.
                    eventBus.post(SendBlacklistTopicsFailureEvent())
                }
            )
    }

    fun stopReceivingNotification(topic: String) {
        when (topic) {
            "update_app" -> {
                Timber.i("Unsubscribe from topic : release_update_topic")
                // Mirrors startReceivingNotification: unsubscribe, store false so
                // initializeNotification no longer subscribes, then remove the notifications with
                // ids 102 and 101 if shown.
                FirebaseMessaging.getInstance().unsubscribeFromTopic("release_update_topic")
                fileRepository.storeInSharedPreferences("subscribe_from_update_notification", false)
                notificationManager.cancel(102)
                notificationManager.cancel(101)
            }
            else -> {
                Timber.w("Unknown topic notification in stopReceivingNotification : %s", topic)
            }
        }
    }

    fun unregisterDevice(): Completable {
        // Cancelling happens before the token check, so these notifications are removed even when
        // the returned Completable fails.
        notificationManager.cancel(201)
        notificationManager.cancel(666)
        val token = Pellalix.getToken()
        return if (token.isNullOrEmpty()) {
            // Unlike registerDevice, a missing token here is reported as an error.
            Completable.error(IllegalStateException("Empty token found in unregisterDevice"))
        } else {
            Timber.i("unregister device called")
            // Nothing is subscribed here; the server call runs only when the caller subscribes.
            notificationRepository.unregisterDevice(token)
        }
    }

    fun onResume() {
        // Called by NotificationProcessObserver on each process resume, removing notification 102
        // whenever the app returns to the foreground.
        notificationManager.cancel(102)
    }

    fun initializeNotification(context: Context) {
        // Same key and default as isReceivingNotification; the channel is created whether or not
        // the topic subscription happens.
        if (fileRepository.getBoolInSharedPreferences("subscribe_from_update_notification", true)) {
            Timber.v("register user to topic :release_update_topic")
            FirebaseMessaging.getInstance().subscribeToTopic("release_update_topic")
        }
        LbcNotificationUtils.createNotificationChannel(context)
    }

    companion object {
        /**
         * Sent in registerDevice as one of the device's supported keys.
         */
        const val PROLONG_SUPPORTED_KEY = "prolong"
    }
}
