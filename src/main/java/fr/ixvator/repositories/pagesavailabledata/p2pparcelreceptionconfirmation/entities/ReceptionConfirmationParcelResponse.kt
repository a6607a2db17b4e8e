/*
 * Holds a parcel's tracking state decoded with kotlinx.serialization: send and last-event times,
 * last status, shipping type and label, and optional nested details for pickup point, home
 * delivery, custom shipping, timeline and customer-service follow-up.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime

/**
 * Only sent_at, last_event_status, display_received_parcel_button, shipping_type and
 * shipping_type_label lack defaults, so a payload missing any of them fails to decode; every other
 * key may be absent and then becomes null.
 */
@Serializable
data class ReceptionConfirmationParcelResponse(
    @SerialName("estimated_date_of_arrival")
    val estimatedDateOfArrival: EstimatedDateOfArrival? = null,
    @SerialName("sent_at")
    @Serializable(ZonedDateTimeSerializer::class)
    val sentAt: ZonedDateTime,
    @SerialName("tracking_url")
    val trackingUrl: String? = null,
    @SerialName("last_event_status")
    val lastEventStatus: String,
    @SerialName("last_event_occurred_at")
    @Serializable(ZonedDateTimeSerializer::class)
    val lastEventOccurredAt: ZonedDateTime? = null,
    @SerialName("customer_service_contact_next_step")
    val customerServiceContactNextStep: CustomerServiceContactNextStepRepo? = null,
    @SerialName("display_received_parcel_button")
    val displayReceivedParcelButton: Boolean,
    @SerialName("shipping_type")
    val shippingType: String,
    @SerialName("shipping_type_label")
    val shippingTypeLabel: String,
    @SerialName("timeline_config")
    val timelineConfig: TimelineConfig? = null,
    @SerialName("pickup_point")
    val pickupPoint: PickupPoint? = null,
    @SerialName("home_delivery")
    val homeDelivery: HomeDelivery? = null,
    @SerialName("custom_shipping")
    val customShipping: CustomShipping? = null,
)
