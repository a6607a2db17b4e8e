/*
 * Prepares crash reporting at startup. It fetches the Crashlytics component and calls a() on it
 * for three exact Build.MODEL values. It then starts a CrashlyticsUserTracker in the application
 * scope, fed by a CrashKeysSource over the component's crash keys repository.
 */
package fr.ixvator.initializers

import android.content.Context
import android.os.Build
import crashkeys.CrashKeysSource
import crashlyticsuser.CrashlyticsUserTracker
import di.SingletonComponentImpl
import entrypoint.EntryPointAccessor
import lg.f_2
import app.startup.Initializer
import tracing.Traces

class CrashlyticsInitializer : Initializer<Unit> {

    /**
     * Runs CrashlyticsInitializer.
     *
     * @param context The application context.
     */
    override fun create(context: Context): Unit {
        val builder = Traces.startTrace("crashlytics_initializer")
        val component = EntryPointAccessor.get(context, EntryPoint::class.java) as SingletonComponentImpl
        // A missing component makes create throw NullPointerException, so the tracker is never
        // started.
        val crashlytics = f_2.c().b(ug.b::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")

        // These device models get an extra call on the Crashlytics instance
        if ("Galaxy Tab A (2016)" == Build.MODEL) {
            crashlytics.a()
        }

        if ("Lenovo Tab M10 FHD Plus" == Build.MODEL) {
            crashlytics.a()
        }

        // Comparisons are exact and case-sensitive; the three model strings differ, so a() is
        // called at most once per run.
        if (Build.MODEL == "Robolectric") {
            crashlytics.a()
        }

        val scope = component.applicationScopeProvider.get()
        CrashlyticsUserTracker(scope, CrashKeysSource(component.crashKeysRepository())).start(context)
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
