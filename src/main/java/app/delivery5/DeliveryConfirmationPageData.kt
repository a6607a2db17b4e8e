/*
 * Gathers in one immutable value the fields read for a delivery confirmation: send time, last
 * tracking event, shipping type and label, an opening window bounded by openableAfter and
 * openableUntil, and two button flags. The pickupPoint, homeDelivery and customShipping details
 * may each be null, as may the dispute, the timeline and the arrival estimate.
 */
package app.delivery5

import java.time.ZonedDateTime

public data class DeliveryConfirmationPageData(
    public val sentAt: ZonedDateTime,
    public val trackingUrl: String?,
    public val lastEventStatus: String,
    public val lastEventOccurredAt: ZonedDateTime?,
    public val customerServiceContactNextStep: DeliveryIncidentType?,
    public val shippingType: String,
    public val shippingTypeLabel: String,
    public val openableUntil: ZonedDateTime,
    public val openableAfter: ZonedDateTime,
    public val label: String,
    public val slug: String,
    public val descriptionRequired: Boolean,
    public val shippingDispute: ShippingDispute?,
    public val timelineConfig: TimelineConfig?,
    public val pickupPoint: PickupPoint?,
    public val homeDelivery: HomeDelivery?,
    public val customShipping: CustomShipping?,
    public val displayIncidentOpeningButton: Boolean,
    public val displayReceivedParcelButton: Boolean,
    public val estimatedDateOfArrival: EstimatedDateOfArrival?,
)
