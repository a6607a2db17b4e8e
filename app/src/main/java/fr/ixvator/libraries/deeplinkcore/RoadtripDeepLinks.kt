/*
 * Declares two parcelable roadtrip deep-link destinations, each requiring non-null strings,
 * including a from value.
 */
package fr.ixvator.libraries.deeplinkcore

import kotlinx.parcelize.Parcelize

interface RoadtripDeepLinks : DeepLink {

    @Parcelize
    data class P2PVehicleOblaRex(val agreementId: String, val from: String) : RoadtripDeepLinks

    @Parcelize
    data class P2PVehiclePayinFlow(val listId: String, val from: String) : RoadtripDeepLinks
}
