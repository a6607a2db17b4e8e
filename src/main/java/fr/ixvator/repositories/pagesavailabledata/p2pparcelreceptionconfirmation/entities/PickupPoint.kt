/*
 * Describes a pickup point decoded by kotlinx.serialization, nesting address, coordinates and
 * opening hours as their own serializable types; the optional retrieval date is parsed by
 * ZonedDateTimeSerializer.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.ZonedDateTimeSerializer

/**
 * Schedule and max retrieval date default to null and may be missing from the JSON;
 * pickupIsReplaced has no default, so its key must always be present or decoding fails.
 */
@Serializable
data class PickupPoint(
    @SerialName("pickup_name")
    val pickupName: String,
    @SerialName("pickup_address")
    val pickupAddress: PickupAddress,
    @SerialName("pickup_coordinates")
    val pickupCoordinates: PickupCoordinates,
    @SerialName("pickup_opening_hours")
    val pickupOpeningHours: PickupOpeningHours,
    @SerialName("pickup_opening_schedule")
    val pickupOpeningSchedule: List<PickupOpeningSchedule>? = null,
    @SerialName("pickup_max_retrieval_date")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val pickupMaxRetrievalDate: ZonedDateTime? = null,
    @SerialName("pickup_is_replaced")
    val pickupIsReplaced: Boolean
)
