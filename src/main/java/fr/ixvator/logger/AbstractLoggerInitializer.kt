/*
 * Startup initializer that installs an LBCLogger into Logger once the Firebase initializer named
 * by a subclass has run.
 */
package fr.ixvator.logger

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class AbstractLoggerInitializer : Initializer<Unit> {

    abstract val firebase: Class<out Initializer<*>>

    abstract val crashlytics: Lazy<FirebaseCrashlytics>

    override fun create(context: Context) {
        Logger.inject(LBCLogger(crashlytics))
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Listing firebase here makes androidx.startup run it before create.
        return listOf(firebase)
    }
}
