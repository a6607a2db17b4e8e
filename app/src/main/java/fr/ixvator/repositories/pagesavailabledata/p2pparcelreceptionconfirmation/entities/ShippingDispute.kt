/*
 * Describes a shipping dispute decoded with kotlinx.serialization from snake_case keys, its
 * creation date read through a custom ZonedDateTime serializer.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime

/**
 * Only response_delay_for_investigation may be absent, decoding as null; a missing is_opened or
 * creation_date makes decoding fail.
 */
@Serializable
data class ShippingDispute(
    @SerialName("is_opened")
    val isOpened: Boolean,
    @SerialName("creation_date")
    @Serializable(ZonedDateTimeSerializer::class)
    val creationDate: ZonedDateTime,
    @SerialName("response_delay_for_investigation")
    val responseDelayForInvestigation: Int? = null,
)
