package fr.ixvator.libraries.bdcui.compose.timeline

import androidx.compose.runtime.Immutable

/**
 * Offsets outside 0..1 are clamped, so 1.4 places the step at the right edge and -0.2 at the left.
 */
@Immutable
internal data class Step(val xOffsetFactor: Float) {
    /**
     * A valid xOffset relative to the width of the timeline.
     */
    val xOffset = xOffsetFactor.coerceIn(0f, 1f)
}
