package app.ui.compose20

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import pointerstate.isPointerDown

/**
 * Consumes the first down event, reports its position and then consumes the matching up event, if any.
 */
fun firstDownHandler(onDown: (Offset) -> Unit): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    down.consume()
    onDown(down.position)
    waitForUpOrCancellation(PointerEventPass.Main)?.consume()
}

/**
 * Reports, for every pointer event seen in the initial pass, whether no pointer is down.
 */
fun pointerReleaseHandler(onChange: (Boolean) -> Unit): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // The Initial pass sees each event before children handle it, so the release state is
        // reported even when a child later consumes the event.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // True means no pointer is down, so the value is true on release and false while pressed.
        onChange(!isPointerDown(event))
    }
}
