/*
 * A hand-driven suspend lambda whose body is chosen by resultHandler. Body 0 passes a TableChange
 * to tracker.resolveTables. Body 1 asks a TableObserver whether it is stale. If it is not, body 1
 * runs a fresh body-0 instance through observer.runWith and returns the resulting set. The
 * remaining body also checks isStale, then diffs the tracker's per-table counts against its
 * enabled flags under the state lock. It hands any ADD or REMOVE actions to an
 * ObserverSyncContinuation run the same way. label records where to resume after a suspending
 * call, and data carries the argument that create received.
 */
package app.adview.lambdas

import android.database.SQLException
import app.ui2.ComposeUtils
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Suspend lambda shared by the invalidation tracker.
 *
 * @param resultHandler Selects which of the bodies runs.
 */
internal class InvalidationTrackerContinuation(
    private val tracker: InvalidationTracker,
    completion: Continuation<Any?>?,
    private val resultHandler: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * 0 is the first entry, and 1 and 2 are resume points after a suspending call. Any other value
     * throws.
     */
    private var label = 0
    /**
     * Holds the argument given to create: a TableChange for body 0, or a TableObserver otherwise.
     * It is cleared before runWith suspends.
     */
    private var data: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val clone = InvalidationTrackerContinuation(
            tracker,
            completion as Continuation<Any?>,
            resultHandler,
        )
        clone.data = value
        return clone
    }

    /**
     * Each call builds a new instance and starts it with Unit, so the real argument travels
     * through data, not result.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        val continuation = p2 as Continuation<*>
        return (create(p1, continuation) as InvalidationTrackerContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (resultHandler) {
            0 -> { // resolves the tables of a change
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ComposeUtils.throwIfFailure(result)
                        val change = data as TableChange
                        // label is set before the call, so a resume from resolveTables enters
                        // branch 1, which returns the resumed value.
                        label = 1
                        tracker.resolveTables(change, this).let {
                            if (it == suspended) return suspended
                            it
                        }
                    }
                    1 -> {
                        ComposeUtils.throwIfFailure(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> { // runs body 0 in an IMMEDIATE transaction, empty on SQLException
                val suspended = COROUTINE_SUSPENDED
                val observer: TableObserver
                val status: Any?
                when (label) {
                    0 -> {
                        ComposeUtils.throwIfFailure(result)
                        observer = data as TableObserver
                        // Stored so branch 1 can recover the observer after isStale suspends.
                        data = observer
                        label = 1
                        status = observer.isStale(this)
                        if (status == suspended) return suspended
                    }
                    1 -> {
                        observer = data as TableObserver
                        ComposeUtils.throwIfFailure(result)
                        status = result
                    }
                    // Reached only when runWith suspended. Its result is the set of tables.
                    2 -> {
                        return try {
                            ComposeUtils.throwIfFailure(result)
                            result as Set<*>
                        } catch (ignored: SQLException) {
                            emptySet<Any?>()
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A stale observer yields an empty set without calling runWith.
                if (status as Boolean) {
                    emptySet<Any?>()
                } else {
                    try {
                        // A new body-0 lambda with no completion. runWith gets it together with
                        // this as the continuation.
                        val origin = InvalidationTrackerContinuation(
                            tracker,
                            null,
                            0,
                        )
                        data = null
                        // Routes the resume from runWith to branch 2.
                        label = 2
                        val tables = observer.runWith(ConversationSource.IMMEDIATE, origin, this)
                        if (tables == suspended) return suspended
                        tables as Set<*>
                    } catch (ignored: SQLException) {
                        emptySet<Any?>()
                    }
                }
            }
            else -> {
                // syncs the observer actions with the table counts
                val suspended = COROUTINE_SUSPENDED
                val observer: TableObserver
                val exists: Any?
                when (label) {
                    0 -> {
                        ComposeUtils.throwIfFailure(result)
                        observer = data as TableObserver
                        data = observer
                        label = 1
                        exists = observer.isStale(this)
                        if (exists == suspended) return suspended
                    }
                    1 -> {
                        observer = data as TableObserver
                        ComposeUtils.throwIfFailure(result)
                        exists = result
                    }
                    2 -> {
                        ComposeUtils.throwIfFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Syncing happens only when isStale returns false.
                if (!(exists as Boolean)) {
                    val state = tracker.observerState
                    val staleObservers = state.counts as LongArray
                    val lock = state.lock as ReentrantLock
                    // pending is cleared under the lock, so a second run with no new changes
                    // yields null and does nothing.
                    val actions: Array<ObserverAction>? = lock.withLock {
                        if (state.pending) {
                            state.pending = false
                            val allActions = staleObservers.indices.map { index ->
                                val status = staleObservers[index]
                                // Example: counts [2, 0, 1] and enabled [true, true, false] give
                                // NO_OP, REMOVE, ADD. enabled becomes [true, false, true] before
                                // any sync call runs.
                                val isStale = status > 0L
                                val target = state.enabled as BooleanArray
                                if (isStale != target[index]) {
                                    target[index] = isStale
                                    if (isStale) ObserverAction.ADD else ObserverAction.REMOVE
                                } else {
                                    ObserverAction.NO_OP
                                }
                            }.toTypedArray()
                            // If every action is NO_OP, the result is null and runWith is skipped.
                            allActions.takeIf { it.any { action -> action != ObserverAction.NO_OP } }
                        } else {
                            null
                        }
                    }
                    if (actions != null) {
                        val logicNext = ObserverSyncContinuation(
                            actions,
                            tracker,
                            observer,
                            null,
                        )
                        data = null
                        label = 2
                        if (observer.runWith(ConversationSource.IMMEDIATE, logicNext, this) == suspended) {
                            return suspended
                        }
                    }
                }
                // Unit is returned whether or not any actions ran.
                Unit
            }
        }
    }
}
