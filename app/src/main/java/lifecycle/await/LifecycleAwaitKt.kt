/*
 * Lets a coroutine wait for a Lifecycle to reach STARTED by registering a one-off observer that
 * resumes the coroutine on ON_START.
 */
package lifecycle.await

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the lifecycle is at least STARTED; the observer is removed once the wait ends.
suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return

    // Holds the observer outside the suspend block so the finally can remove it; it stays null if
    // registration never happened.
    val observerRef = Ref.ObjectRef<LifecycleEventObserver?>()
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val currentObserver = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // Other events are ignored, so the wait lasts until ON_START or cancellation.
                    if (event == Lifecycle.Event.ON_START) cont.resume(Unit)
                }
            }
            observerRef.element = currentObserver
            addObserver(currentObserver)
        }
    } finally {
        observerRef.element?.let { removeObserver(it) }
    }
}
