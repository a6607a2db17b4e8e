package com.oblera.trust.feature.feedback.output.privatelisting

import com.google.gson.annotations.SerializedName

/**
 * The dispute that a participant opened on a trade: still pending, or rejected.
 */
data class Dispute(
    @SerializedName("pending")  val pending: Boolean? = null,
    @SerializedName("rejected") val rejected: Boolean? = null)
