/*
 * Runs the Piano Analytics setup at startup. The shared logic stays in the abstract parent, and
 * this subclass gives it a Hilt entry point from the application component and adds Firebase to
 * the dependencies.
 */
package fr.ixvator.initializers

import android.content.Context

import androidx.startup.Initializer

import com.google.firebase.perf.metrics.AddTrace

import dagger.hilt.android.EntryPointAccessors

import fr.ixvator.tracking.domain.pianoAnalytics.PianoAnalyticsAbstractInitializer

class PianoAnalyticsInitializer : PianoAnalyticsAbstractInitializer() {

    override fun entryPoint(context: Context) =
        EntryPointAccessors.fromApplication(context, PianoAnalyticsAbstractInitializer.EntryPoint::class.java)

    @AddTrace(name = "piano_analytics_initializer")
    override fun create(context: Context) {
        // Delegates to the parent so the trace measures its setup.
        super.create(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        super.dependencies() + FirebaseInitializer::class.java
}
