/*
 * Callback that marks the map as loaded, writing the state only while false.
 */
package fr.ixvator.features.mapsearch.ui.compose

import androidx.compose.runtime.MutableState

class MapLoadedHandler(
    val isMapLoaded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (!isMapLoaded.value) {
            isMapLoaded.value = true
        }
    }
}
