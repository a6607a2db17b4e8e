/*
 * Suspends a caller until a frame and then runs the given block, in one of two modes chosen by the
 * constructor. In kind 0 it wraps another ExitTransition behind a Latch: frame parks continuations
 * on the latch until resumeAll opens it, then forwards every call to the wrapped transition. In
 * kind 1 it schedules the block on a Choreographer, either through the dispatcher's shared
 * callback list when that dispatcher uses the same Choreographer, or by posting to it directly.
 * resumeAll casts lock to Latch, so it only works in kind 0.
 */
package app.compose.runtime

import android.view.Choreographer
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine
import sync.Latch

class FrameAwaiter : ExitTransition {
    @JvmField
    val kind: Int

    @JvmField
    val owner: Any

    @JvmField
    val lock: Any

    /**
     * Opens the latch and wakes every parked frame caller. latch.lock is held for the whole swap
     * and resume loop, so no waiter can be added or removed mid-iteration. A second call finds
     * isOpen true and does nothing, and nothing here closes the latch again.
     */
    fun resumeAll() {
        val latch = lock as Latch
        synchronized(latch.lock) {
            val isOpen = synchronized(latch.lock) { latch.isOpen }
            if (!isOpen) {
                val list = latch.awaiters as ArrayList<Continuation<Unit>>
                // The emptied list becomes the next spare, so resuming needs no new allocation;
                // list.clear() below empties it for that reuse.
                latch.awaiters = latch.spareList as ArrayList<Continuation<Unit>>
                latch.spareList = list
                latch.isOpen = true
                val size = list.size
                for (i in 0 until size) {
                    list[i].resumeWith(Result.success(Unit))
                }
                list.clear()
            }
        }
    }

    override suspend fun <T> frame(block: (Long) -> T): T {
        when (kind) {
            0 -> {
                val latch = lock as Latch
                val isOpen = synchronized(latch.lock) { latch.isOpen }
                if (!isOpen) {
                    // Only a closed latch suspends the caller. The continuation is queued under
                    // latch.lock and removed again if the caller is cancelled, so resumeAll no
                    // longer sees it.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(latch.lock) {
                            (latch.awaiters as ArrayList<Continuation<Unit>>).add(continuation)
                        }
                        continuation.invokeOnCancellation {
                            synchronized(latch.lock) {
                                (latch.awaiters as ArrayList<Continuation<Unit>>).remove(continuation)
                            }
                        }
                    }
                }
                // Once the latch is open, every call goes straight to the wrapped transition, and
                // its result is returned unchanged.
                return (owner as ExitTransition).frame(block)
            }
            else -> {
                val dispatcher = lock as androidx.compose.ui.platform.b0_2
                return suspendCancellableCoroutine { continuation ->
                    val callback = androidx.compose.ui.platform.c0_2(continuation, this, block)
                    // When dispatcher.c is the same Choreographer as owner, the callback joins
                    // dispatcher.g under dispatcher.e, and dispatcher.k is posted only while flag
                    // j is still false, so many waiters share one posted callback. Otherwise the
                    // callback is posted on owner directly. In both cases cancellation removes the
                    // callback from where it was queued. The continuation and block are handed to
                    // the c0_2 object; nothing in this method resumes them.
                    if (dispatcher.c == owner as Choreographer) {
                        synchronized(dispatcher.e) {
                            dispatcher.g.add(callback)
                            if (!dispatcher.j) {
                                dispatcher.j = true
                                dispatcher.c.postFrameCallback(dispatcher.k)
                            }
                        }
                        continuation.invokeOnCancellation {
                            synchronized(dispatcher.e) {
                                dispatcher.g.remove(callback)
                            }
                        }
                    } else {
                        (owner as Choreographer).postFrameCallback(callback)
                        continuation.invokeOnCancellation {
                            (owner as Choreographer).removeFrameCallback(callback)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 1: owner holds the Choreographer and lock holds the dispatcher.
     */
    constructor(choreographer: Choreographer, dispatcher: androidx.compose.ui.platform.b0_2) {
        kind = 1
        owner = choreographer
        this.lock = dispatcher
    }

    /**
     * Kind 0: a fresh Latch guards forwarding to the given transition.
     */
    constructor(transition: ExitTransition) {
        kind = 0
        owner = transition
        this.lock = Latch()
    }
}
