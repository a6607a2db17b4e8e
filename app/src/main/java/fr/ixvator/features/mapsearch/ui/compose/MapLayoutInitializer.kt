/*
 * Layout callback that sets a flag on the first layout pass; the guard skips writing the state
 * once it is already true.
 */
package fr.ixvator.features.mapsearch.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class MapLayoutInitializer(
    val isMapLayoutInitialized: MutableState<Boolean>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (!isMapLayoutInitialized.value) {
            isMapLayoutInitialized.value = true
        }
    }
}
