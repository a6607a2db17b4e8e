/*
 * Carries a latitude, longitude and nullable radiusKm as a DashboardSearchMapperState.
 */
package app.nearby

import app.snackbar2.DashboardSearchMapperState

data class GeoLocalized(
    val latitude: Double,
    val longitude: Double,
    val radiusKm: Int?
) : DashboardSearchMapperState
