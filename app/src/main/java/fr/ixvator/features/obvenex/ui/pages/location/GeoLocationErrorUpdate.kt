/*
 * Turns a location failure into a GPS settings request. The throwable is cast to
 * LocationError.SettingsResolutionRequired, so only that error type fits here.
 */
package fr.ixvator.features.obvenex.ui.pages.location

import fr.ixvator.features.obvenex.ui.pages.location.contract.GpsLocationSettingsRequest
import fr.ixvator.geolocation.LocationError

private class GeoLocationErrorUpdate(
    private val throwable: Throwable
) : (LocationScreenState) -> LocationScreenState {

    override fun invoke(state: LocationScreenState) = state.copy(
        gpsLocationSettingsRequest = GpsLocationSettingsRequest(
            resolvableApiException = (throwable as LocationError.SettingsResolutionRequired)
                .resolvableException
        )
    )
}
