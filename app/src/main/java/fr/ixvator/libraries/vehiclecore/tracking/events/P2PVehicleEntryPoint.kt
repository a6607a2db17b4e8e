/*
 * Lists the entry points a tracking event can start from, each with the lowercase string it
 * carries as value, and it is Parcelable so an entry can be passed through an Intent or Bundle.
 */
package fr.ixvator.libraries.vehiclecore.tracking.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Entry point of the Trackings events
 */
@Parcelize
enum class P2PVehicleEntryPoint(val value: String) : Parcelable {
    ADVIEW("adview"),
    HOME("home"),
    MESSAGING("messaging"),
    SELLER_PROPOSAL("seller_proposal"),
    FUNDING_AVAILABLE("funding_available"),
    FUNDING_NOT_AVAILABLE("funding_not_available")
}
