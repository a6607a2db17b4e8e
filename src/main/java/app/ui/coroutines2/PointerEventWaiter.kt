/*
 * Watches one press in the Initial pass. If the pointer is still down when the long-press timeout
 * runs out, it launches TooltipGestureLambda with a new isLongPressed flow and waits for the
 * release. The flow is reset to false however the gesture ends.
 */
package app.ui.coroutines2

import E0.b6_2
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Handles one touch or stylus gesture: a press held past the long-press timeout starts the long-press job
internal class PointerEventWaiter(
    private val scope: CoroutineScope,
    private val tooltipState: b6_2
) {

    suspend fun AwaitPointerEventScope.awaitLongPress() {
        val isLongPressed = MutableStateFlow(false)
        val longPressTimeout = viewConfiguration.longPressTimeoutMillis
        // The Initial pass lets this handler see each event before descendant handlers do.
        val pass = PointerEventPass.Initial
        val inputType = awaitFirstDown(pass = pass).type
        // Mouse and other pointer types end the gesture here, so no timeout is started.
        if (inputType != PointerType.Touch && inputType != PointerType.Stylus) {
            return
        }
        try {
            try {
                // Compose's withTimeout throws PointerEventTimeoutCancellationException when the
                // time runs out, so the catch branch is the long-press path; a release before then
                // ends the gesture normally.
                withTimeout(longPressTimeout, PointerScopeLambda(0, pass))
            } catch (e: PointerEventTimeoutCancellationException) {
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = TooltipGestureLambda(isLongPressed, tooltipState, 2)
                )
                // Consuming the release keeps other handlers from acting on it; a null result
                // means the gesture was cancelled.
                waitForUpOrCancellation(pass)?.consume()
            }
        } finally {
            // This runs on a normal exit, after the timeout and on cancellation, so the flow does
            // not stay true after the gesture.
            isLongPressed.value = false
        }
    }
}
