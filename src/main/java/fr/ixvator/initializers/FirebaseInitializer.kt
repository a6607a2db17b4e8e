package fr.ixvator.initializers

import android.content.Context
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import lg.f_2
import lg.h_2
import app.startup.Initializer

class FirebaseInitializer : Initializer<f_2> {

    override fun create(context: Context): f_2 {
        // Marks the startup provider as initializing while the default app is created; skipped
        // when the reflected flag is null.
        isCurrentlyInitializing?.set(true)

        // Locking on f_2.k makes a second call reuse the existing "[DEFAULT]" app instead of
        // creating another.
        val firebase = synchronized(f_2.k) {
            if (f_2.l_3.containsKey("[DEFAULT]")) {
                f_2.c()
            } else {
                val options = h_2.a(context)
                if (options == null) {
                    Log.w(
                        "FirebaseApp",
                        "Default FirebaseApp failed to initialize because no default options were found. This usually means that com.google.gms:google-services was not applied to your gradle project."
                    )
                    null
                } else {
                    f_2.f(context, options)
                }
            }
        }

        isCurrentlyInitializing?.set(false)

        // Throws when no default options were found, after the warning above is logged.
        return requireNotNull(firebase)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    companion object {
        // Initialization flag of the startup provider, read by reflection; null when it can't be read
        @JvmField
        val isCurrentlyInitializing: AtomicBoolean? =
            runCatching {
                // Any reflection failure leaves the flag null instead of failing class loading.
                val field = nh.a_2::class.java.getDeclaredField("currentlyInitializing")
                field.isAccessible = true

                field.get(null) as? AtomicBoolean
            }.getOrNull()
    }
}
