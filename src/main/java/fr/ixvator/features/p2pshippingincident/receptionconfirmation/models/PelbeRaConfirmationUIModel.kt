/*
 * Bundles the UI state for reception confirmation: the send time, optional links and timeline
 * data, and the delivery destination, where pickupPoint, homeDelivery and customShipping are each
 * nullable.
 */
package fr.ixvator.features.p2pshippingincident.receptionconfirmation.models

import android.os.Parcelable
import fr.ixvator.libraries.bdcui.compose.timeline.LastModificationTime
import fr.ixvator.libraries.bdcui.model.PickupPoint
import fr.ixvator.libraries.bdcui.model.TimelineConfig
import app.delivery5.DeliveryIncidentType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PelbeRaConfirmationUIModel(
    val parcelSentAt: DateAndTime,
    val renteMexUrl: String?,
    val customerServiceContactNextStep: DeliveryIncidentType?,
    val timelineConfig: TimelineConfig?,
    val lastModificationTime: LastModificationTime?,
    val pickupPoint: PickupPoint?,
    val homeDelivery: HomeDelivery?,
    val customShipping: CustomShipping?,
    val estimatedDateOfArrival: EstimatedDateOfArrival?
) : Parcelable {

    /**
     * Left out of the parcel but still correct after unparceling, because the generated creator
     * calls the primary constructor and this initializer runs again against pickupPoint.
     */
    @IgnoredOnParcel
    val hasPickupPoint = pickupPoint != null
}
