/*
 * Holds one trade as parsed by Gson, keyed by the SerializedName names; every field is nullable,
 * so any key absent from the JSON leaves that field null.
 */
package com.oblera.trust.feature.feedback.output.privatelisting

import com.google.gson.annotations.SerializedName
import com.oblera.trust.feature.feedback.output.shared.model.Participant
import java.util.Date

data class Trade(
    @SerializedName("itemTitle") val itemTitle: String? = null,
    @SerializedName("completedAt") val completedAt: Date? = null,
    @SerializedName("isSeller") val isSeller: Boolean? = null,
    @SerializedName("participants") val participants: List<Participant>? = null,
    @SerializedName("expiryDate") val expiryDate: Date? = null,
    @SerializedName("tradeToken") val tradeToken: String? = null
)
