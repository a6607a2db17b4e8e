/*
 * Starts the confidence client at startup, but only when ConfidenceEnabledFlag reads true from
 * FeatureSetting.repository; otherwise create only opens and closes its trace.
 */
package fr.ixvator.initializers

import android.content.Context
import di.SingletonComponentImpl
import entrypoint.EntryPointAccessor
import app.featureflags.ConfidenceEnabledFlag
import app.featureflags.FeatureSetting
import app.startup.Initializer
import tracing.Traces

class ConfidenceInitializer : Initializer<Unit> {

    /**
     * Runs ConfidenceInitializer.
     *
     * @param context The application context.
     */
    override fun create(context: Context): Unit {
        val builder = Traces.startTrace("confidence_initializer")
        // FeatureSetting.repository is assigned by RemoteConfigInitializer.create, which is listed
        // below as a dependency.
        val enabled = FeatureSetting.repository.get(ConfidenceEnabledFlag)

        if (enabled) {
            (EntryPointAccessor.get(context, EntryPoint::class.java) as SingletonComponentImpl)
                .confidenceClientProvider
                .get()
                .initialize(context)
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

    interface EntryPoint
}
