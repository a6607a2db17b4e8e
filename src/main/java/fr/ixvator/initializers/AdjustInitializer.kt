/*
 * Runs the Adjust tracking setup at startup. The shared logic lives in AbstractAdjustInitializer,
 * and this subclass supplies the remote-config initializer class, a Hilt entry point read from the
 * application component, and a Firebase dependency.
 */
package fr.ixvator.initializers

import android.content.Context

import androidx.startup.Initializer

import com.google.firebase.perf.metrics.AddTrace

import dagger.hilt.android.EntryPointAccessors

import fr.ixvator.tracking.adjust.AbstractAdjustInitializer

class AdjustInitializer : AbstractAdjustInitializer() {

    override val remoteConfig: Class<RemoteConfigInitializer> = RemoteConfigInitializer::class.java

    override fun entryPoint(context: Context) = EntryPointAccessors.fromApplication(
        context,
        AbstractAdjustInitializer.EntryPoint::class.java
    )

    @AddTrace(name = "adjust_initializer")
    override fun create(context: Context) {
        // Delegates to the parent so the trace measures its whole setup.
        super.create(context)
    }

    /**
     * Keeps the parent's dependencies and adds Firebase, so it runs first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        super.dependencies() + FirebaseInitializer::class.java
}
