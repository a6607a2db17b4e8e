/*
 * Refreshes the app shortcuts at startup by handing updateShortcuts() to BackgroundRunner.run with
 * the argument 15.
 */
package fr.ixvator.initializers

import android.content.Context
import background.BackgroundRunner
import di.SingletonComponentImpl
import entrypoint.EntryPointAccessor
import app.startup.Initializer
import tracing.Traces

class ShortcutsInitializer : Initializer<Unit> {

    /**
     * Runs ShortcutsInitializer.
     *
     * @param context The application context.
     */
    override fun create(context: Context): Unit {
        val builder = Traces.startTrace("shortcuts_initializer")
        val entryPoint = EntryPointAccessor.get(context, EntryPoint::class.java)
        // The component cast and the provider lookup happen inside the block, so a failure there
        // surfaces wherever BackgroundRunner runs it, not in create.
        BackgroundRunner.run(15) {
            (entryPoint as SingletonComponentImpl).shortcutsManagerProvider.get().updateShortcuts()
        }
        builder.stop()

        return Unit
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(FirebaseInitializer::class.java)
    }

    interface EntryPoint
}
