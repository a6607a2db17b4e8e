/*
 * Describes, for kotlinx.serialization, the JSON body of a leads listing: a list of lead items,
 * each with its ad, sender, creation time, read flag and optional score tier, plus server totals,
 * a has_ads flag and an optional pivot_next string.
 */
package fr.ixvator.repositories.contactcenter.entities

import app.contactcenter.serializers.ScoreTierResponseSerializer
import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LeadsResponse(
	@SerialName("leads") val leads: List<LeadItemResponse>,
	@SerialName("has_ads") val hasAds: Boolean,
	@SerialName("totals") val totals: TotalsResponse,
	@SerialName("pivot_next") val pivotNext: String? = null
) {
	/**
	 * createdAt and scoreTier are decoded through custom serializers; scoreTier, like pivotNext,
	 * defaults to null, so its key may be absent.
	 */
	@Serializable
	data class LeadItemResponse(
		@SerialName("lead_id") val id: String,
		@SerialName("ad") val ad: AdResponse,
		@SerialName("sender") val sender: SenderResponse,
		@SerialName("created_at") @Serializable(with = ZonedDateTimeSerializer::class) val createdAt: ZonedDateTime,
		@SerialName("is_read") val isRead: Boolean,
		@SerialName("score_tier") @Serializable(with = ScoreTierResponseSerializer::class) val scoreTier: ScoreTierResponse? = null
	)

	/**
	 * These counts are taken as sent, not computed from leads.
	 */
	@Serializable
	data class TotalsResponse(
		@SerialName("all") val all: Int,
		@SerialName("found") val found: Int,
		@SerialName("found_unread") val foundUnread: Int
	)
}
