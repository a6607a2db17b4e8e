/*
 * A ReadMarkerState bundling non-null user and ad ids with a TenantProfileNavigator.
 */
package addetail.state

import app.callbacks3.TenantProfileNavigator

data class ToRentalProfile(
    val userId: String,
    val adId: String,
    val rentalProfileNavigator: TenantProfileNavigator,
) : ReadMarkerState()
