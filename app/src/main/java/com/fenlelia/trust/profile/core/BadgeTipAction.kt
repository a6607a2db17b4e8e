/*
 * Gson model pairing an action's label text with its link.
 */
package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName

data class BadgeTipAction(
    @SerializedName("text") val text: String?,
    @SerializedName("link") val link: String?
)
