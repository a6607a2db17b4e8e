package pointerstate

import androidx.compose.ui.input.pointer.PointerEvent

/**
 * True while any pointer of the event is pressed (the press state that `PointerHandlers`'
 * release handler reports the negation of).
 */
fun isPointerDown(event: PointerEvent): Boolean = event.changes.any { it.pressed }
