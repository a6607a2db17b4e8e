package app.tasks3

import ad.pricing2.ConfirmShippingContinuation
import androidx.core.util.Consumer
import app.requests.PendingRegistry
import app.requests.TaskResult
import java.util.ArrayList

/**
 * [Consumer] whose behaviour is selected by [mode].
 *
 * **Mode 0:** Forwards the value to the [Consumer] listener held in [target].
 *
 * **Mode 1:** Delivers the [TaskResult] to the [ConfirmShippingContinuation] held in [target],
 * substituting a result with code -3 when none was given.
 *
 * **Other modes:** Removes the callbacks registered in [PendingRegistry.callbacksByKey] under
 * the key held in [target] and passes the [TaskResult] to each of them.
 */
class DispatchingConsumer : Consumer<Any?> {
    // target:
    //   Listener Consumer<Any?> for mode 0
    //   ConfirmShippingContinuation for mode 1
    //   String key for other modes
    @JvmField
    val mode: Int

    /**
     * Mode 0 starts with this unset and expects it to be assigned before the first accept; a null
     * target makes accept throw.
     */
    @JvmField
    var target: Any? = null

    /** Mode 0 -- the listener is assigned to [target] later. */
    constructor() {
        mode = 0
    }

    constructor(mode: Int, target: Any?) {
        this.mode = mode
        this.target = target
    }

    override fun accept(raw: Any?) {
        when (mode) {
            0 -> {
                // Forward to the listener stored in target.
                @Suppress("UNCHECKED_CAST")
                val consumer: Consumer<Any?> = target as Consumer<Any?>?
                    ?: throw NullPointerException("Listener is not set.")
                consumer.accept(raw)
            }

            1 -> {
                // A missing result is replaced by one with code -3.
                val result = raw as TaskResult?
                val cont = target as ConfirmShippingContinuation
                // Mode 1 always calls deliver, so the continuation never sees a null result; an
                // absent value arrives as code -3.
                cont.deliver(result ?: TaskResult(-3))
            }

            else -> {
                // The cast allows null, so each callback may receive a null result.
                val result = raw as TaskResult?

                val callbacks = synchronized(PendingRegistry.lock) {
                    val reg = PendingRegistry.callbacksByKey
                    // When no list is registered under the key, accept returns without calling
                    // anything. A repeated delivery for the same key therefore does nothing.
                    val list = reg[target as String] as ArrayList<*>? ?: return
                    // Removing the list while holding the lock means one delivery takes it.
                    // Concurrent consumers for the same key cannot both run its callbacks.
                    reg.remove(target as String)
                    list
                }
                // Callbacks run after the lock is released. A callback that registers under the
                // same key starts a new list and is not called by this pass.
                for (i in callbacks.indices) {
                    @Suppress("UNCHECKED_CAST")
                    (callbacks[i] as Consumer<Any?>).accept(result)
                }
            }
        }
    }
}
