/*
 * Routes values from a flow by kind. Kind 0 treats target as a ForegroundTracker and each Boolean
 * as the app's foreground state. Any other kind stores each SessionConfigs in target's
 * AtomicReference. Both foreground paths take the tracker's mutex, so a cancel waits for any
 * check-and-enqueue already in progress. Equality and hashing go through getFunctionDelegate, so
 * two collectors match when their adapted references match.
 */
package app.foreground

import androidx.work.WorkInfo
import com.google.firebase.sessions.settings.SessionConfigs
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class ForegroundStatusCollector(
    private val kind: Int,
    private val target: Any
) : FlowCollector<Any?>, FunctionAdapter {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val isForeground = value as Boolean
                with(target as ForegroundTracker) {
                    if (isForeground) {
                        // The job runs on the current thread until its first suspension, but emit
                        // does not wait for it, so the next value can arrive while this check is
                        // still running.
                        ioScope.launch(start = CoroutineStart.UNDISPATCHED) {
                            mutex.withLock {
                                val runningWorks = runCatching {
                                    workManager.e().await()
                                }
                                // Cancellation is rethrown so the job stops. Any other failure
                                // becomes an empty list, so currentWork is null and work is
                                // enqueued anyway.
                                runningWorks.exceptionOrNull()?.let { if (it is CancellationException) throw it }
                                val currentWork = runningWorks.getOrDefault(emptyList()).firstOrNull()
                                // Only (re)enqueue when no tracker work exists or the last one was cancelled
                                if (currentWork == null || currentWork.state == WorkInfo.State.CANCELLED) {
                                    enqueueTrackerWork()
                                }
                            }
                        }
                    } else {
                        if (!isForeground) {
                            mutex.withLock {
                                // This runs inside emit itself, so collection suspends until the
                                // mutex is free and the cancel comes after any check already
                                // holding it.
                                workManager.cancelUniqueWork("LOGIN_STATUS_TRACKER_WORKER")
                            }
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            else -> {
                // The casts are not checked against kind: a value that is not a SessionConfigs
                // here, or not a Boolean for kind 0, throws ClassCastException.
                val configs = value as SessionConfigs
                (target as AtomicReference<SessionConfigs?>).set(configs)
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        when (kind) {
            // Both branches compare the same way, so equality holds only when the other collector
            // adapts the same function on an equal target.
            0 -> other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            else -> other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }

    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> AdaptedFunctionReference(2, target as ForegroundTracker, ForegroundTracker::class.java, "handleForegroundStatus", "handleForegroundStatus(Z)V", 4)
            else -> AdaptedFunctionReference(2, target as AtomicReference<*>, AtomicReference::class.java, "set", "set(Ljava/lang/Object;)V", 4)
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
