/*
 * Content state for a loaded location screen: a label, map state and confidentiality banner mode,
 * plus optional suggestions and errors.
 */
package app.deposit.state

import app.deposit7.ConfidentialityMode
import app.deposit7.DepositMarker
import app.deposit7.LocationError2
import app.location4.GpsLocationSettingsRequest
import deposit.location2.MapState

data class LoadedLocationState(
    val locationLabel: String,
    val mapState: MapState,
    val bannerType: ConfidentialityMode,
    val suggestedLocations: List<IxvatorLocation> = emptyList(),
    val suggestionError: LocationError2? = null,
    val locationError: DepositMarker? = null,
    val gpsLocationSettingsRequest: GpsLocationSettingsRequest? = null,
) : ContentState {
    /**
     * Prints with the shorter Loaded prefix and lists all seven fields.
     */
    override fun toString(): String =
        "Loaded(locationLabel=$locationLabel, mapState=$mapState, bannerType=$bannerType, " +
            "suggestedLocations=$suggestedLocations, suggestionError=$suggestionError, " +
            "locationError=$locationError, gpsLocationSettingsRequest=$gpsLocationSettingsRequest)"
}
