/*
 * Picks one of six calls on target by kind. Kinds 0 to 4 map to specific types, and every other
 * value maps to logout. Equality and hashing go through getFunctionDelegate, so two wrappers are
 * equal when they resolve to equal bound references.
 */
package messaging4

import cleanup.CleanupTask
import cleanup.CoroutineCleanupTask
import cleanup.DataStoreCleanupTask
import fr.ixvator.libraries.messaging.MessagingSession
import kotlin.jvm.internal.FunctionAdapter
import storage.StoredDataCleaner
import tasks.InvokableTask

// Wraps one of several suspend calls, selected by kind, as a CleanupTask
internal class MessagingFunctionAdapter(
    private val kind: Int,
    private val target: Any
) : CleanupTask, FunctionAdapter {
    override suspend fun invoke() {
        // target must have the type that kind expects, or the cast throws. For example, kind 3
        // with a StoredDataCleaner calls removeAll.
        when (kind) {
            0 -> (target as DataStoreCleanupTask).invoke()
            1 -> (target as InvokableTask).invoke()
            2 -> (target as CoroutineCleanupTask).invoke()
            3 -> (target as StoredDataCleaner).removeAll()
            4 -> (target as SessionResetFunction).invoke()
            else -> (target as MessagingSession).logout()
        }
    }

    override fun equals(other: Any?): Boolean {
        // The other object need not be this class, only both a CleanupTask and a FunctionAdapter.
        if (other !is CleanupTask || other !is FunctionAdapter) {
            return false
        }

        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> (target as DataStoreCleanupTask)::invoke
            1 -> (target as InvokableTask)::invoke
            2 -> (target as CoroutineCleanupTask)::invoke
            3 -> (target as StoredDataCleaner)::removeAll
            // SessionResetFunction is already a function, so it is returned as is and compared by
            // its own equality.
            4 -> target as SessionResetFunction
            else -> (target as MessagingSession)::logout
        }
    }
}
