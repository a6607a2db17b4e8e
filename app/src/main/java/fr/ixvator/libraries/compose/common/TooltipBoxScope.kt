package fr.ixvator.libraries.compose.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.Modifier

/**
 * Scope for [TooltipBox]'s content.
 */
@ExperimentalMaterial3Api
public interface TooltipBoxScope {
    /**
     * Marks the composable it is attached to as the anchor for the
     * tooltip that will show for this composable.
     */
    public fun Modifier.tooltipAnchor(): Modifier
}
