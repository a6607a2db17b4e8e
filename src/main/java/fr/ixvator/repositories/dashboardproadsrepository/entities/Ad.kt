/*
 * Holds one ad record decoded by kotlinx.serialization from PascalCase keys: three timestamps, a
 * summary, info, analysis and status, with custom serializers for the timestamps and the status.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities

import dashboardproserializers.StatusResponseSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.ZonedDateTimeSerializer

/**
 * Only Id and Info have no default, so a payload missing either fails with a missing-field error;
 * any other absent key decodes to null.
 */
@Serializable
data class Ad(
    @SerialName("Id")
    val id: String,
    @Serializable(with = ZonedDateTimeSerializer::class)
    @SerialName("CreatedAt")
    val createdAt: ZonedDateTime? = null,
    @Serializable(with = ZonedDateTimeSerializer::class)
    @SerialName("LastPostTime")
    val lastPostTime: ZonedDateTime? = null,
    @Serializable(with = ZonedDateTimeSerializer::class)
    @SerialName("PostedAt")
    val postedAt: ZonedDateTime? = null,
    @SerialName("Summary")
    val summary: BeldeVikAdsSummaryResponse? = null,
    @SerialName("Info")
    val info: Info,
    @SerialName("Analysis")
    val analysis: Analysis? = null,
    @Serializable(with = StatusResponseSerializer::class)
    @SerialName("Status")
    val status: StatusResponse? = null,
)
