/*
 * Gives an arrival window as two zoned timestamps, min and max.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities

import kotlinx.serialization.Serializable
import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime

@kotlinx.serialization.Serializable
internal data class EstimatedDateOfArrival(
    @Serializable(with = ZonedDateTimeSerializer::class)
    val min: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val max: ZonedDateTime,
)
