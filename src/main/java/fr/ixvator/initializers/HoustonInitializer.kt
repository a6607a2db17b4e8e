/*
 * Wires the Houston SDK client into optimizelyManager and starts a datafile download for it.
 */
package fr.ixvator.initializers

import android.content.Context
import di.SingletonComponentImpl
import entrypoint.EntryPointAccessor
import app.startup.Initializer
import tracing.Traces

class HoustonInitializer : Initializer<Unit> {

    /**
     * Runs HoustonInitializer.
     *
     * @param context The application context.
     */
    override fun create(context: Context): Unit {
        val builder = Traces.startTrace("houston_initializer")
        val component = EntryPointAccessor.get(context, EntryPoint::class.java) as SingletonComponentImpl
        val optimizelyManager = component.optimizelyManagerProvider.get()
        // The bound reference fixes the SDK object fetched now, but reads its client property
        // again on every call of the lambda, so later changes to client are seen.
        val clientReference = component.houstonSdkProvider.get()::client
        optimizelyManager.l = { clientReference() }
        // l is set before downloadDatafile is called; the callback is built from the same context
        // and manager.
        optimizelyManager.b_4.downloadDatafile(
            context,
            optimizelyManager.j,
            com.optimizely.ab.android.shared.a_2(context, optimizelyManager)
        )
        builder.stop()

        return Unit
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            FirebaseInitializer::class.java
        )
    }

    interface EntryPoint
}
