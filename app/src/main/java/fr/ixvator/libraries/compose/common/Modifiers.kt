/*
 * Clears focus when the user drags the given lazy list while keyboardVisibleState reports true. A
 * pointer handler flags each touch-down, the list's interaction source supplies the latest
 * interaction, and an effect keyed on the scroll flag checks both when scrolling starts or stops.
 */
package fr.ixvator.libraries.compose.common

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager

fun Modifier.closeKeyboardOnScroll(
    listState: LazyListState,
): Modifier = composed {
    val isKeyboardOpen by keyboardVisibleState()
    val focus = LocalFocusManager.current
    var wasTouched by remember { mutableStateOf(false) }
    val lastInteraction by listState.interactionSource.interactions.collectAsState(initial = null)

    if (isKeyboardOpen) {
        val isScrollInProgress = listState.isScrollInProgress
        LaunchedEffect(isScrollInProgress) {
            // Focus clears only when scrolling has just started, a touch landed here since the
            // last reset, and the latest interaction is a drag start.
            if (isScrollInProgress && wasTouched && lastInteraction is DragInteraction.Start) {
                focus.clearFocus()
            }
            // Runs on every change of the scroll flag, stops included, so each scroll needs a
            // fresh touch.
            wasTouched = false
        }
    }

    pointerInput(isKeyboardOpen) {
        if (isKeyboardOpen.not()) return@pointerInput
        awaitEachGesture {
            // The Initial pass sees the down event before child items can consume it.
            awaitFirstDown(pass = PointerEventPass.Initial)
            wasTouched = true
        }
    }
}
