/*
 * Gson model of a badge; SerializedName ties each nullable field to its JSON key.
 */
package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName

data class Badge (
    @SerializedName("id") val id: String?,
    @SerializedName("amount") val amount: Int?,
    @SerializedName("text") val text: String?,
    @SerializedName("tip") val tip: BadgeTip?
)
