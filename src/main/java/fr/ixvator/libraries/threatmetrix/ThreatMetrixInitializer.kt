/*
 * Sets up the TMXProfiling SDK at app startup through androidx.startup, and only when the remote
 * feature flag config says it should. The config is read lazily from the feature flag store on
 * first access, which is the shouldInitialize check in create. When enabled, create first resolves
 * ThreatMetrixRepository through the Hilt entry point, ignoring the returned object. It then calls
 * init with a TMXConfig built from the org id, FP server and timeouts, all given in seconds.
 */
package fr.ixvator.libraries.threatmetrix

import android.content.Context
import androidx.startup.Initializer
import com.tortazo.threatmetrix.TMXConfig
import com.tortazo.threatmetrix.TMXProfiling
import com.tortazo.threatmetrix.tmxprofilingconnections.TMXProfilingConnections
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import app.featureflags.AuthentThreatMetrixRemoteConfig
import featureflags.FeatureFlagScope
import fr.ixvator.config.entity.AuthentThreatMetrixConfig
import fr.ixvator.initializers.RemoteConfigInitializer
import java.util.concurrent.TimeUnit
import threatmetrix.ThreatMetrixRepository

/**
 * Initialize the threat metrix SDK.
 */
class ThreatMetrixInitializer : Initializer<Unit> {

    /**
     * Read on first use, so it holds the remote config values from that moment on.
     */
    val config: AuthentThreatMetrixConfig by lazy {
        // The cast throws ClassCastException if the store holds another type for this key.
        FeatureFlagScope.store.get(AuthentThreatMetrixRemoteConfig) as AuthentThreatMetrixConfig
    }

    /**
     * androidx.startup runs RemoteConfigInitializer before create, so the lazy config read happens
     * after it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(RemoteConfigInitializer::class.java)

    override fun create(context: Context) {
        if (config.shouldInitialize) {
            // Resolves the module dependencies from the application component.
            EntryPointAccessors.fromApplication(context, ModuleMarker::class.java).threatMetrixRepository()
            val tmProfiling = TMXProfiling.getInstance()
            tmProfiling.init(
                TMXConfig()
                    .setContext(context)
                    .setOrgId(config.orgId)
                    .setFPServer(config.fpsServer)
                    .setProfileTimeout(config.profileTimeoutInSeconds, TimeUnit.SECONDS)
                    .setProfilingConnections(
                        TMXProfilingConnections()
                            .setConnectionTimeout(config.connectionTimeoutInSeconds, TimeUnit.SECONDS)
                    )
                    .setScreenOffTimeout(config.screenOffTimeoutInSeconds, TimeUnit.SECONDS)
            )
        }
    }

    /**
     * Entry point giving this initializer access to the module dependencies.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ModuleMarker {
        /**
         * Hilt implements this, returning the repository from the singleton component.
         */
        fun threatMetrixRepository(): ThreatMetrixRepository
    }
}
