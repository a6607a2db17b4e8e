/*
 * Initializes the notifications manager at startup by launching its initialize() in a coroutine on
 * the unconfined scope taken from the singleton component.
 */
package fr.ixvator.initializers

import android.content.Context
import di.SingletonComponentImpl
import entrypoint.EntryPointAccessor
import kotlinx.coroutines.launch
import app.startup.Initializer
import tracing.Traces

class NotificationsInitializer : Initializer<Unit> {

    /**
     * Runs NotificationsInitializer.
     *
     * @param context The application context.
     */
    override fun create(context: Context): Unit {
        val builder = Traces.startTrace("notifications_initializer")
        val component =
            EntryPointAccessor.get(context, NotificationStoreEntryPoint::class.java) as SingletonComponentImpl
        // The trace covers only launching the job, not the manager's initialize(), and create
        // returns without waiting for it.
        component.unconfinedScopeProvider.get().launch {
            component.notificationsManagerProvider.get().initialize()
        }
        builder.stop()

        return Unit
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            FirebaseInitializer::class.java,
            RemoteConfigInitializer::class.java
        )
    }

    interface NotificationStoreEntryPoint
}
