package app.telmerex.state

import app.map.MapState
import fr.ixvator.common.android.TextResource

data class LocationUiState(
    val locationTitle: TextResource,
    val mapState: MapState,
) {
    /**
     * The printed name uses LocationState instead of the class name.
     */
    override fun toString(): String = "LocationState(locationTitle=$locationTitle, mapState=$mapState)"
}
