/*
 * Runs the login-state collector for one back-stack entry and key under the owner's lifecycle. The
 * collector restarts each time the owner reaches STARTED and is cancelled when it drops below.
 */
package app.parcel10

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import navigation.BackStackEntry

// Observes the login state only while the owner is at least started
class LifecycleLoginStateCollector(
    private val owner: LifecycleOwner,
    private val navBackStackEntry: BackStackEntry,
    private val key: String,
    private val handler: (ObserveLoginState) -> Unit
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        // This call suspends until the lifecycle is destroyed, so invoke returns only then or on
        // cancellation.
        owner.lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            ObserveLoginStateCollector(0, navBackStackEntry, handler, key)
        )
    }
}
