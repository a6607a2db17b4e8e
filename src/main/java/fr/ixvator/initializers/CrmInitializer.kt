/*
 * Starts the CRM manager at startup by launching its start() in a coroutine on the unconfined
 * scope taken from the singleton component.
 */
package fr.ixvator.initializers

import android.content.Context
import di.SingletonComponentImpl
import entrypoint.EntryPointAccessor
import kotlinx.coroutines.launch
import app.startup.Initializer
import tracing.Traces

class CrmInitializer : Initializer<Unit> {

    /**
     * Runs CrmInitializer.
     *
     * @param context The application context.
     */
    override fun create(context: Context): Unit {
        val builder = Traces.startTrace("crm_initializer")
        val component =
            EntryPointAccessor.get(context, CrmInitializerEntryPoint::class.java) as SingletonComponentImpl
        // create does not wait for the launched job; an exception thrown by start() is handled by
        // the scope, not passed to the caller of create.
        component.unconfinedScopeProvider.get().launch {
            component.crmManagerProvider.get().start()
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

    interface CrmInitializerEntryPoint
}
