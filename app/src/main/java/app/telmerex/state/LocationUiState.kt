/*
 * Pairs a location title with the map's geometry provider, and logs both under the shorter name
 * LocationState.
 */
package app.telmerex.state

import ad.viewmodel.flow.GeometryProvider
import fr.ixvator.common.android.TextResource

data class LocationUiState(
    val locationTitle: TextResource,
    val mapState: GeometryProvider,
) {
    override fun toString(): String = "LocationState(locationTitle=$locationTitle, mapState=$mapState)"
}
