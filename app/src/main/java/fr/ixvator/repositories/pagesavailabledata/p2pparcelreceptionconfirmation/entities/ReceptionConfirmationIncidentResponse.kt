/*
 * Holds the incident part of a reception confirmation, decoded by kotlinx.serialization from
 * snake_case JSON keys; both time bounds of the opening window go through ZonedDateTimeSerializer.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.ZonedDateTimeSerializer

/**
 * Only shippingDispute has a default, so only its key may be absent; any other missing key makes
 * decoding throw, and an absent dispute decodes to null.
 */
@Serializable
data class ReceptionConfirmationIncidentResponse(
    @SerialName("display_incident_opening_button")
    val displayIncidentOpeningButton: Boolean,
    @SerialName("slug")
    val slug: String,
    @SerialName("label")
    val label: String,
    @SerialName("openable_after")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val openableAfter: ZonedDateTime,
    @SerialName("openable_until")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val openableUntil: ZonedDateTime,
    @SerialName("description_required")
    val descriptionRequired: Boolean,
    @SerialName("shipping_dispute")
    val shippingDispute: ShippingDispute? = null,
)
