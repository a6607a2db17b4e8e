/*
 * Dispute body for Gson: the nullable comment plus a constant "claim" field.
 */
package com.oblera.trust.feature.feedback.output.privatelisting.textinput

import com.google.gson.annotations.SerializedName

data class DisputeRequest(@SerializedName("comment") val comment: String?) {
    @SerializedName("claim")
    val type = "RULE_VIOLATION"
}
