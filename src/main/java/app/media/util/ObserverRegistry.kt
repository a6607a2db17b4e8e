/*
 * Tracks lifecycle-bound flow collections in one shared list and cancels them together. observe
 * collects a flow only while the owner is at least STARTED, launches that collection in the given
 * scope and stores the job; cleanUp cancels every stored entry and empties the list. invoke
 * searches the same list by timestamp and moves a match to the front. The lateinit list must be
 * assigned before any method runs, or accessing it throws.
 */
package app.media.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.callbacks.ObserverCallback
import app.datastore.SwitchFlow
import app.flow3.Flow2
import app.flow3.ObservedFlow
import app.flow3.launchIn
import app.room.tracker.Job3
import app.room.tracker.LaunchedJob
import app.viewmodel5.CloseableCoroutineScope
import app.search.cache.CacheEntry
import app.support.LogLevel
import app.support.LoggerHolder
import app.camera.TaskSuspendLambda

class ObserverRegistry {
    lateinit var observers: ArrayList<Any>

    operator fun invoke(asyncData: Long): ObservedFlow? {
        val firstOrNull =
            observers.firstOrNull { (it as CacheEntry).timestamp == asyncData } as CacheEntry?
        if (firstOrNull != null) {
            // Moving the match to index 0 keeps the most recently looked-up entry first, so the
            // next lookup for it finds it at once.
            observers.remove(firstOrNull)
            observers.add(0, firstOrNull)
            return firstOrNull.value
        }
        return null
    }

    fun observe(flow: Flow2, owner: LifecycleOwner, scope: CloseableCoroutineScope, currentValue: ObserverCallback) {

        val lifecycleFlow = flow.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
        val launchedJob: LaunchedJob = SwitchFlow(lifecycleFlow, TaskSuspendLambda(currentValue, null), 2).launchIn(scope)
        observers.add(launchedJob)
    }

    fun cleanUp() {
        // An empty list returns early, so nothing is logged or cancelled.
        if (observers.isEmpty()) {
            return
        }
        val level = LogLevel.DEBUG
        if (LoggerHolder.logger.isLoggable(level)) {
            val name = ObserverRegistry::class.java.name
            val outerName = name.substringBefore('$')
            val simpleName = outerName.substringAfterLast('.', outerName)
            // The tag is "CO." plus the simple class name; here that gives "CO.ObserverRegistry".
            val tag = "CO." + if (simpleName.length != 0) simpleName.removeSuffix("Kt") else name
            LoggerHolder.logger.log(level, tag, "cleaning up existing observer", null)
        }
        observers.forEach { (it as Job3).cancel(null) }
        observers.clear()
    }

}
