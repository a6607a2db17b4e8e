/*
 * Wraps a pointer input scope as a coroutine block that installs one of two pointer handlers,
 * chosen by caseIndex. Both handlers share tooltipState and receive the caller's CoroutineScope so
 * they can launch work beyond pointer handling.
 */
package app.ui.coroutines2

import E0.b6_2
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

// Case 0 handles each gesture with PointerEventWaiter, any other case runs PointerEventLoop in one pointer event scope
internal class ScopedSuspendAction(
    private val pointerInputScope: PointerInputScope,
    private val tooltipState: b6_2,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val waiter = PointerEventWaiter(scope, tooltipState)
                // awaitEachGesture runs the block again after every gesture ends, so one waiter
                // serves every press.
                pointerInputScope.awaitEachGesture {
                    with(waiter) { awaitLongPress() }
                }
            }
            else -> {
                val eventLoop = PointerEventLoop(scope, tooltipState)
                pointerInputScope.awaitPointerEventScope(eventLoop)
            }
        }
    }
}
