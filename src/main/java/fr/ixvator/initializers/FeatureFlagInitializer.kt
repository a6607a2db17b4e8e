/*
 * Installs the global feature-flag gate: create assigns a new FeatureFlagGate(1) to Flag.gate
 * inside a trace named feature_flag_initializer.
 */
package fr.ixvator.initializers

import android.content.Context
import entrypoint.EntryPointAccessor
import app.featureflags.Flag
import app.config7.FeatureFlagGate
import app.startup.Initializer
import tracing.Traces

class FeatureFlagInitializer : Initializer<Unit> {

    /**
     * Runs FeatureFlagInitializer.
     *
     * @param context The application context.
     */
    override fun create(context: Context): Unit {
        val builder = Traces.startTrace("feature_flag_initializer")
        EntryPointAccessor.get(context, FeatureFlagInitializerEntryPoint::class.java)
        // Each run replaces Flag.gate with a fresh instance; RemoteConfigInitializer lists this
        // initializer as a dependency.
        Flag.gate = FeatureFlagGate(1)
        builder.stop()

        return Unit
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            FirebaseInitializer::class.java
        )
    }

    interface FeatureFlagInitializerEntryPoint
}
