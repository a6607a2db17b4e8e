/*
 * IntentService that receives delete events for topic notifications and forwards each one to a
 * handler registered in PolarisNotificationManager. On creation it lazily builds a Hilt
 * ServiceComponentManager, casts the generated component to reach its parent component, and takes
 * the manager from there before the base onCreate runs. Each intent must carry non-empty topic_key
 * and topic_value extras. The key selects the handler, and all extras are copied into a map from
 * which the handler may return a listener whose onStop is then called.
 */
package fr.ixvator.notification.services

import android.app.IntentService
import android.content.Intent
import component.GeneratedComponentOwner
import dagger.hilt.android.internal.managers.ServiceComponentManager
import app.di2.ScopedComponent
import logcat.LogPriority
import logcat.logcat
import app.notification.polaris.NotificationListenerNames
import app.notification.polaris.PolarisNotificationMarker
import polaris.PolarisNotificationManager

class PolarisNotificationDeleteListenerService
    : IntentService(NotificationListenerNames.deleteListenerClassName), GeneratedComponentOwner<Any> {

    // Volatile so the unlocked null test in the double-checked lock sees a manager fully built by
    // another thread.
    @Volatile
    private var componentManager: ServiceComponentManager? = null

    protected val lock: Any = Any()
    private var injected: Boolean = false

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    // Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
    lateinit var polarisNotificationManager: PolarisNotificationManager

    override fun onCreate() {
        // The flag stops the manager from being fetched again if onCreate runs twice on the same
        // instance.
        if (!injected) {
            injected = true
            val marker =
                generatedComponent() as PolarisNotificationMarker
            val serviceComponent = marker as ScopedComponent
            polarisNotificationManager =
                serviceComponent.parentComponent.polarisNotificationManagerProvider.get() as PolarisNotificationManager
        }
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        if (intent != null) {
            val topicKey = intent.getStringExtra("topic_key")
            val topicValue = intent.getStringExtra("topic_value")
            // Both extras are required even though only the key is used for the lookup; a missing
            // or empty one logs a warning and drops the intent.
            if (topicKey == null || topicKey.isEmpty() || topicValue == null || topicValue.isEmpty()) {
                logcat(LogPriority.WARN) { "Topic notification cannot be null or empty" }
                return
            }

            val handler = polarisNotificationManager.handlers[topicKey]
            // Topics without a registered handler are ignored without logging.
            if (handler == null) {
                return
            }

            // Cannot fail here: the string extras above were found, so the extras Bundle exists.
            val extras = requireNotNull(intent.extras)
            val result = buildMap<String, Any?> {
                extras.keySet().forEach { key ->
                    val value = extras.get(key)
                    put(key, value)
                }
            }
            // If the handler returns no listener for these extras, nothing is stopped.
            handler.listenerFor(result)?.onStop()
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
