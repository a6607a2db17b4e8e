/*
 * Registers the logout dependencies listener at startup, taking it from the singleton component,
 * inside a trace named messaging_initializer.
 */
package fr.ixvator.initializers

import android.content.Context
import di.SingletonComponentImpl
import entrypoint.EntryPointAccessor
import app.startup.Initializer
import tracing.Traces

class MessagingInitializer : Initializer<Unit> {

    /**
     * Runs MessagingInitializer.
     *
     * @param context The application context.
     */
    override fun create(context: Context): Unit {
        val builder = Traces.startTrace("messaging_initializer")
        (EntryPointAccessor.get(context, EntryPoint::class.java) as SingletonComponentImpl)
            .logoutDependenciesProvider
            .get()
            .registerListener()
        builder.stop()

        return Unit
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // PellalixInitializer declares this initializer as one of its own dependencies, alongside
        // these three.
        return listOf(
            LoggerInitializer::class.java,
            FirebaseInitializer::class.java,
            RemoteConfigInitializer::class.java
        )
    }

    interface EntryPoint
}
