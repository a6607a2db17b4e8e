/*
 * Initializer whose create looks up a ShortcutsProvider for the context and runs its shortcuts'
 * init on a minimum-priority background thread, so create returns before that work finishes.
 */
package fr.ixvator.libraries.shortcuts.initializers

import G90.c_2
import O4.b_2
import android.content.Context
import fr.ixvator.libraries.shortcuts.Shortcuts
import kotlin.concurrent.thread

abstract class AbstractShortcutsInitializer : b_2<Unit> {
    override fun a(): List<Class<out b_2<*>>> = emptyList()

    open fun initShortcuts(context: Context) {
        // The provider lookup still runs on the caller's thread; only init moves off it.
        val provider: ShortcutsProvider = c_2.g(ShortcutsProvider::class.java, context)
        thread(priority = Thread.MIN_PRIORITY) {
            provider.getShortcuts().init()
        }
    }

    override fun create(context: Context) {
        initShortcuts(context)
    }

    interface ShortcutsProvider {
        fun getShortcuts(): Shortcuts
    }
}
