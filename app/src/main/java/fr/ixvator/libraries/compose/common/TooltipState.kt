package fr.ixvator.libraries.compose.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Stable

/**
 * [TooltipState] handles the state of tooltips and is used to show and dismiss a tooltip.
 *
 * @see PlainTooltipState
 */
@ExperimentalMaterial3Api
@Stable
interface TooltipState {
    /** Whether the tooltip is currently being displayed. */
    val isVisible: Boolean

    /**
     * Triggers the tooltip to show.
     */
    suspend fun show()

    /**
     * Triggers the tooltip to dismiss.
     */
    suspend fun dismiss()
}
