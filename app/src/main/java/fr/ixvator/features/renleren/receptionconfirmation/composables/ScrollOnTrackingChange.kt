/*
 * Animates the held ScrollState to its end, in the held scope, when invoked with true; false does
 * nothing.
 */
package fr.ixvator.features.renleren.receptionconfirmation.composables

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls [scrollState] to its end when invoked with true.
 */
class ScrollOnTrackingChange(
    private val scope: CoroutineScope,
    private val scrollState: ScrollState
) : (Boolean) -> Unit {
    override fun invoke(isClicked: Boolean) {
        if (isClicked) {
            scope.launch {
                // Int.MAX_VALUE is clamped to the current maximum, which reaches the bottom.
                scrollState.animateScrollTo(Int.MAX_VALUE)
            }
        }
    }
}
