/*
 * Holds the analysis attached to an ad: two flags, three numeric rates, two timestamps and an
 * issue, each read from a PascalCase key.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities

import dashboardproserializers.IssueResponseSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.ZonedDateTimeSerializer

/**
 * Every property is nullable and defaults to null, so an empty JSON object decodes to an Analysis
 * with all fields null; the timestamps and Issue use their named custom serializers.
 */
@Serializable
data class Analysis(
    @SerialName("LowAttraction")
    val lowAttraction: Boolean? = null,
    @SerialName("LowVisibility")
    val lowVisibility: Boolean? = null,
    @SerialName("ListsErosion")
    val listsErosion: Double? = null,
    @SerialName("CTR")
    val ctr: Double? = null,
    @SerialName("SegmentCTR")
    val segmentCTR: Double? = null,
    @Serializable(with = ZonedDateTimeSerializer::class)
    @SerialName("AdExpiration")
    val adExpiration: ZonedDateTime? = null,
    @Serializable(with = ZonedDateTimeSerializer::class)
    @SerialName("LastTopList")
    val lastTopList: ZonedDateTime? = null,
    @Serializable(with = IssueResponseSerializer::class)
    @SerialName("Issue")
    val issue: IssueResponse? = null,
)
