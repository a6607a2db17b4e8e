package fr.ixvator.features.discoverytopcats

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Implementations provide the Composable; callers can omit the modifier to get the empty Modifier.
 */
interface Compose {

    /**
     * Returns a Composable function that can be used to draw the UI of a Discovery Top Categories component.
     *
     * @param modifier the modifier to apply to this layout
     */
    fun defaultInstance(modifier: Modifier = Modifier): @Composable () -> Unit
}
