package fr.ixvator.initializers

import android.app.Activity
import android.content.Context
import fr.ixvator.features.splashscreen.ui.activities.SplashScreenActivity
import app.startup.Initializer
import tracing.Traces

/**
 * Adapts the shared in-app update initializer to this app. create runs initialize, which wraps the
 * parent's work in a trace. The overrides supply the remote config and logger initializer classes
 * and limit update checks to the splash screen.
 */
class InAppUpdateInitializer : fr.ixvator.features.inappupdate.InAppUpdateInitializer() {

    val remoteConfigInitializerClass: Class<out Initializer<*>> = RemoteConfigInitializer::class.java
    val loggerInitializerClass: Class<out Initializer<*>> = LoggerInitializer::class.java

    override fun create(context: Context): Unit {
        initialize(context)

        return Unit
    }

    override fun initialize(context: Context) {
        val builder = Traces.startTrace("inapp_update_initializer")
        super.initialize(context)
        builder.stop()
    }

    override fun remoteConfigInitializerClass(): Class<out Initializer<*>> {
        return remoteConfigInitializerClass
    }
    override fun loggerInitializerClass(): Class<out Initializer<*>> {
        return loggerInitializerClass
    }
    override fun shouldCheckForUpdateForActivity(activity: Activity): Boolean {
        // Returns true for SplashScreenActivity and its subclasses, and false for every other
        // activity.
        return activity is SplashScreenActivity
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Appends FirebaseInitializer to the parent's list; if the parent already lists it, it
        // appears twice.
        return super.dependencies() + FirebaseInitializer::class.java
    }
}
