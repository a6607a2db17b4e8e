/*
 * Immutable value object holding what a delivery confirmation page shows: sent time, tracking,
 * last event, shipping type and openable window. It also has nullable slots for pickup point, home
 * delivery and custom shipping details.
 */
package fr.ixvator.domains.fenvetra.model

import fr.ixvator.usecases.lanmetra.model.CustomerServiceContactNextStep
import java.time.ZonedDateTime

/**
 * As a data class, instances compare equal only when all sixteen fields match, and copy() changes
 * selected fields while keeping the rest.
 */
data class DeliveryConfirmationPageData(
    val sentAt: ZonedDateTime,
    val trackingUrl: String?,
    val lastEventStatus: String,
    val lastEventOccurredAt: ZonedDateTime?,
    val customerServiceContactNextStep: CustomerServiceContactNextStep?,
    val shippingType: String,
    val shippingTypeLabel: String,
    val openableUntil: ZonedDateTime,
    val openableAfter: ZonedDateTime,
    val label: String,
    val slug: String,
    val descriptionRequired: Boolean,
    val timelineConfig: TimelineConfig?,
    val pickupPoint: PickupPoint?,
    val homeDelivery: HomeDelivery?,
    val customShipping: CustomShipping?,
)
