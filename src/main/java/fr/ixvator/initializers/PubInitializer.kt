/*
 * Runs GmaInitializer at startup when the PubAllowInitGamSdk flag is on. create builds it from the
 * build variant, ads consent, application context and application scope, and optionally registers
 * test devices. It then initializes it, logging any failure through CrashReporter so the failure
 * does not escape create.
 */
package fr.ixvator.initializers

import android.content.Context
import com.google.android.gms.internal.measurement.B1_2
import app.config8.BuildVariant
import crashreporting.CrashReporter
import di.SingletonComponentImpl
import entrypoint.EntryPointAccessor
import app.featureflags.FeatureSetting
import app.featureflags.PubAllowInitGamSdk
import app.featureflags.PubUseTestDeviceAds
import fr.ixvator.libraries.pubinitializers.GmaWrapper
import gmainit.GmaInitializer
import app.startup.Initializer
import tracing.Traces

class PubInitializer : Initializer<Unit> {

    override fun create(context: Context): Unit {
        val builder = Traces.startTrace("pub_initializer")
        val component = EntryPointAccessor.get(context, EntryPoint::class.java) as SingletonComponentImpl
        val buildVariant = BuildVariant.Release
        B1_2.l(buildVariant)
        val adsConsent = component.adsConsent()
        val appContext = component.applicationContextModule.context
        val scope = component.applicationScopeProvider.get()
        val gmaInitializer = GmaInitializer(buildVariant, adsConsent, appContext, scope)

        // FeatureSetting.repository is assigned by RemoteConfigInitializer, which is declared
        // below as a dependency.
        if (FeatureSetting.repository.get(PubAllowInitGamSdk)) {
            // Test device registration sits in the same try, so if it throws, initialize() is
            // skipped and only the wrapped error is logged.
            try {
                if (FeatureSetting.repository.get(PubUseTestDeviceAds)) {
                    GmaInitializer.registerTestDevices(appContext, buildVariant)
                }
                gmaInitializer.initialize()
            } catch (e: Exception) {
                // Only Exception subtypes are caught; an Error still propagates out of create.
                CrashReporter.get()
                    .log(GmaWrapper.GmaWrapperException(e))
            }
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
