/*
 * Suspend helpers that pass a controller to n0.u_2's static f or j with a position: d.f() plus or
 * minus one, or zero. Three of them act only while h.b() is false, and prefetch hands a later
 * scroll to controller.a instead.
 */
package app.chat

import app.welletra.Logger2
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadMore(controller: n0.u_2) {
    try {
        // An IllegalArgumentException from f is swallowed, so a step to an invalid position does
        // nothing.
        n0.u_2.f(controller, controller.d.f() + 1)
    } catch (e: IllegalArgumentException) {
        // an invalid position is ignored
    }
}

internal suspend fun CoroutineScope.loadPrevious(controller: n0.u_2) {
    try {
        // When d.f() is 0 this asks for -1, which the same catch covers.
        n0.u_2.f(controller, controller.d.f() - 1)
    } catch (e: IllegalArgumentException) {
        // an invalid position is ignored
    }
}

internal suspend fun CoroutineScope.loadAtStart(controller: n0.u_2) {
    n0.u_2.f(controller, 0)
}

internal suspend fun CoroutineScope.loadAtEnd(controller: n0.u_2) {
    n0.u_2.j(controller, 0)
}

internal suspend fun CoroutineScope.scrollToStartIfIdle(controller: n0.u_2) {
    if (!controller.h.b() && controller.d.g() == 0) {
        n0.u_2.f(controller, 0)
    }
}

internal suspend fun CoroutineScope.scrollWhenChanged(controller: n0.u_2) {
    if (!controller.h.b()) {
        Logger2.get().e("MessageList", "last message has changed so let's scroll")
        n0.u_2.j(controller, 0)
    }
}

internal suspend fun CoroutineScope.refreshIfNeeded(controller: n0.u_2) {
    if (!controller.h.b()) {
        n0.u_2.f(controller, 0)
    }
}

internal suspend fun CoroutineScope.prefetch(controller: n0.u_2) {
    val itemInView = controller.d.g()
    // The target is clamped at zero: g() of 10 gives 0, and g() of 30 gives 6.
    val targetPosition = maxOf(0, itemInView - 24)

    controller.a(f0.h0_2.Default) {
        scrollToIndexLater(controller, 0, targetPosition)
    }
}
