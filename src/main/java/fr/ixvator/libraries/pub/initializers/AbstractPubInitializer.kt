/*
 * Base class for androidx.startup initializers that set up the ad SDK when the app starts. create
 * gets the build type from a Hilt singleton entry point, which each subclass supplies through
 * entryPoint, and passes it with the context to GmaWrapper.setup.
 */
package fr.ixvator.libraries.pub.initializers

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.core.common.BuildType
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.pubinitializers.GmaWrapper
import kotlinx.coroutines.CoroutineScope

internal abstract class AbstractPubInitializer : Initializer<Unit> {

    /**
     * buildType is resolved through the Hilt singleton component, so that component must exist by
     * the time startup calls this.
     */
    override fun create(context: Context) {
        GmaWrapper.setup(
            context,
            entryPoint(context).buildType
        )
    }

    abstract fun entryPoint(context: Context): EntryPoint

    /**
     * No other initializer is declared as a prerequisite, so startup imposes no ordering on this
     * one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    @Suppress("MaxLineLength")
    @dagger.hilt.EntryPoint
    @InstallIn(SingletonComponent::class)
    interface EntryPoint {
        @get:Dispatcher(Dispatcher.Type.Default) val dispatcher: CoroutineScope
        val buildType: BuildType
        val configuration: Configuration
        val aaidProvider: AaidProvider
        val application: Application
    }
}
