package fr.ixvator.libraries.compose.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * PlainTooltipState is the state that determines whether tooltips are visible on the screen.
 *
 * It is the concrete implementation of the [TooltipState] interface, but does not
 * have any additional public members beyond this interface.
 */
@ExperimentalMaterial3Api
@Stable
internal class PlainTooltipState : TooltipState {
    /** Whether the tooltip is currently being displayed. */
    override var isVisible: Boolean by mutableStateOf(false)
        /**
         * Only this module can set visibility, so callers use show and dismiss instead of flipping
         * the flag.
         */
        internal set

    /**
     * Triggers the tooltip to show.
     */
    override suspend fun show() {
        // Showing goes through TooltipSync rather than setting isVisible directly. This is
        // non-persistent.
        TooltipSync.show(state = this, isPersistent = false)
    }

    /**
     * Triggers the tooltip to dismiss.
     */
    override suspend fun dismiss() {
        // Dismissing also goes through TooltipSync, with this state passed as the tooltip to
        // dismiss.
        TooltipSync.dismissCurrentTooltip(state = this)
    }
}
