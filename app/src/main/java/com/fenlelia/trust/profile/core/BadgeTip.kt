/*
 * Gson model of a badge's tip text and optional action.
 */
package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName

data class BadgeTip(
    @SerializedName("text") val text: String?,
    @SerializedName("action") val action: BadgeTipAction?
)
