/*
 * Top-level body of the delivery-confirmation page, split into a required parcel part and a
 * required incident part.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
internal data class DeliveryConfirmationPageDataResponse(
    @SerialName("parcel")
    val receptionConfirmationParcel: ReceptionConfirmationParcelResponse,
    @SerialName("incident")
    val receptionConfirmationIncident: ReceptionConfirmationIncidentResponse,
)
