/*
 * Builds a fresh Pellalix instance and stores it in PellalixHolder. create gathers a
 * session-tracking task, a map from two resource strings to notification routers, a default router
 * and a messaging state source, and packs them into a PellalixConfiguration. It then detaches any
 * earlier instance's lifecycle callbacks and connection receiver, and installs the new instance
 * with the IO dispatcher and the pellalix scope.
 */
package fr.ixvator.initializers

import android.app.Application
import android.content.Context
import di.SingletonComponentImpl
import entrypoint.EntryPointAccessor
import pellalix.Pellalix
import knockerconfig.PellalixConfiguration
import knockerholder.PellalixHolder
import knockertasks.PellalixTask
import kotlinx.coroutines.Dispatchers
import messagingbridge.MessagingStateBridge
import messagingstate.MessagingStateSource
import app.startup.Initializer
import tracing.Traces

class PellalixInitializer : Initializer<Unit> {

    /**
     * Runs PellalixInitializer.
     *
     * @param context The application context.
     */
    override fun create(context: Context): Unit {
        val builder = Traces.startTrace("pellalix_initializer")
        val component = EntryPointAccessor.get(context, EntryPoint::class.java) as SingletonComponentImpl
        val unconfinedScope = component.pellalixScopeProvider.get()
        val ioDispatcher = Dispatchers.IO
        val application = context.applicationContext as Application
        component.pellalixConfigProvider.get()
        val sessionTracker = component.sessionTrackerProvider.get()
        // The lambdas capture instances fetched now, so each call hands back the same object
        // rather than asking the provider again.
        val tasks = listOf(PellalixTask { sessionTracker })

        val primaryKey = context.getString(2132087852)
        val primaryRouter = component.notificationRouterProvider.get()
        val secondaryKey = context.getString(2132087851)
        val secondaryRouter = component.notificationRouterProvider.get()
        // If the two strings were equal, mapOf would keep only the secondary router for that key.
        val routes = mapOf(
            primaryKey to { primaryRouter },
            secondaryKey to { secondaryRouter }
        )
        val defaultRouter = component.notificationRouterProvider.get()

        val messaging = component.messagingProvider.get()
        val messagingScope = component.unconfinedScopeProvider.get()
        val stateSource = MessagingStateSource(MessagingStateBridge(messagingScope, messaging))
        val configuration = PellalixConfiguration(routes, { defaultRouter }, { stateSource }, tasks)

        // Detach the previous instance before replacing it
        val previousPellalix = PellalixHolder.instance
        // Unregistering first keeps a repeated create from leaving the old instance's callbacks
        // and receiver attached; unregisterReceiver throws IllegalArgumentException if that
        // receiver is not registered.
        if (previousPellalix != null) {
            val lifecycleCallbacks = previousPellalix.lifecycleCallbacks
            (lifecycleCallbacks.application as Application).unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
            val connectionReceiver = previousPellalix.connectionReceiver
            connectionReceiver.context.unregisterReceiver(connectionReceiver)
        }

        // The holder is overwritten whether or not a previous instance existed.
        PellalixHolder.instance = Pellalix(
            application.applicationContext,
            configuration,
            ioDispatcher,
            unconfinedScope
        )
        builder.stop()

        return Unit
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            LoggerInitializer::class.java,
            FirebaseInitializer::class.java,
            MessagingInitializer::class.java,
            RemoteConfigInitializer::class.java
        )
    }

    interface EntryPoint
}
