/*
 * Starts the Piano Analytics SDK at app startup, but only when the feature flag is on. Subclasses
 * supply the Hilt entry point, which provides the SDK Configuration. When the flag is off, the SDK
 * is never initialised.
 */
package fr.ixvator.tracking.domain.pianoAnalytics

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.config.entity.TrackingFeatureFlags
import io.piano.android.analytics.Configuration
import io.piano.android.analytics.PianoAnalytics

internal abstract class PianoAnalyticsAbstractInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        if (TrackingFeatureFlags.EnablePianoAnalytics.isEnabled) {
            val entryPoint = entryPoint(context)
            PianoAnalytics.init(context, entryPoint.pianoAnalyticsConfiguration)
        }
    }

    /**
     * No other startup initializers have to run first.
     */
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
    /**
     * Subclasses resolve the entry point from the given context, typically through the Hilt
     * singleton component.
     */
    abstract fun entryPoint(context: Context): EntryPoint

    @InstallIn(SingletonComponent::class)
    @dagger.hilt.EntryPoint
    interface EntryPoint {
        val pianoAnalyticsConfiguration: Configuration
    }
}
