package fr.ixvator.libraries.pubhomeheader

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Marks the content as hidden while a pointer is pressed and
 * as visible again once it is released or cancelled.
 */
internal suspend fun AwaitPointerEventScope.trackTapVisibility(
    onVisibilityChanged: (Boolean) -> Unit,
    isVisible: MutableState<Boolean>,
) {
    // Initial pass with requireUnconsumed false sees the press before children consume it, so taps
    // on slides still hide the content.
    awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)

    // Loops forever; it ends only when the pointer input coroutine is cancelled.
    do {
        isVisible.value = false
        onVisibilityChanged(false)
        // A cancelled gesture also returns here, so visibility is always restored.
        waitForUpOrCancellation(pass = PointerEventPass.Initial)

        isVisible.value = true
        onVisibilityChanged(true)
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    } while (true)
}
