package fr.ixvator.features.inappupdate

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every app that uses the in-app update setup should extends this
 *
 * This allow to start a deprecation check early.
 * See the [fr.ixvator.libraries.inappupdate].
 */
abstract class InAppUpdateInitializer : Initializer<Unit> {

    @dagger.hilt.EntryPoint
    @InstallIn(SingletonComponent::class)
    interface EntryPoint {
        val coroutineScope: CoroutineScope
    }

    /**
     * androidx.startup runs these initializers before this one, so they are ready when the check
     * starts.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            getUpdateActivityClass(),
            getNotifierClass(),
        )
    }

    override fun create(context: Context) {
        startDeprecationCheck(context)
    }

    open fun startDeprecationCheck(context: Context) {
        // Throws ClassCastException unless the context given is the Application itself.
        val application = context as Application

        val entryPoint = EntryPoints.get(application, EntryPoint::class.java)
        val coroutineScope = entryPoint.coroutineScope

        // The check runs in the launched coroutine's own scope
        coroutineScope.launch { DeprecationCheck(this, entryPoint, this@InAppUpdateInitializer, application) }
    }

    /**
     * Returned by dependencies(), so it must name an Initializer class.
     */
    abstract fun getUpdateActivityClass(): Class<out Initializer<*>>
    abstract fun getNotifierClass(): Class<out Initializer<*>>
    /**
     * Passed to every registered activity finisher to choose which activities it finishes.
     */
    abstract fun shouldFinishActivity(activity: Activity): Boolean
}
