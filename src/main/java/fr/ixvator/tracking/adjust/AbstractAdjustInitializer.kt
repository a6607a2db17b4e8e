/*
 * App Startup initializer that takes `AdjustManager` from the Hilt graph through an entry point
 * and initialises it with the Application. Subclasses supply the entry point lookup and the
 * remote-config initializer class, and App Startup runs that initializer first.
 */
package fr.ixvator.tracking.adjust

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@SuppressLint("RestrictedApi")
abstract class AbstractAdjustInitializer : Initializer<Unit> {

    @dagger.hilt.EntryPoint
    @InstallIn(SingletonComponent::class)
    interface EntryPoint {
        val adjustManager: AdjustManager
    }

    abstract fun entryPoint(context: Context): EntryPoint

    abstract val remoteConfig: Class<out Initializer<*>>

    override fun create(context: Context) {
        // Casting to Application throws ClassCastException if the context passed in is not the
        // Application instance.
        entryPoint(context).adjustManager.init(context as Application)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Returning `remoteConfig` makes App Startup run that initializer before `create`.
        return listOf(remoteConfig)
    }
}
