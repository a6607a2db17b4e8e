package fr.ixvator.initializers

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import java.util.concurrent.atomic.AtomicBoolean

class FirebaseInitializer : Initializer<FirebaseApp> {

    override fun create(context: Context): FirebaseApp {
        // Marks the startup provider as initializing while the default app is created; skipped
        // when the reflected flag is null.
        isCurrentlyInitializing?.set(true)

        // Reuses the "[DEFAULT]" app when it already stands; logs a warning and gives null when
        // no default options were found.
        val firebase = FirebaseApp.initializeApp(context)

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
                val field = FirebaseInitProvider::class.java.getDeclaredField("currentlyInitializing")
                field.isAccessible = true

                field.get(null) as? AtomicBoolean
            }.getOrNull()
    }
}
