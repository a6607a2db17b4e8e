/*
 * Gson-serialized body for posting a reply, pairing the trade id, the replying user's id and the
 * reply text.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

import com.google.gson.annotations.SerializedName

internal data class FeedbackReplyRequest(

    @SerializedName("tradeId")
    val tradeId: Int,

    // SDRN of the replying user
    @SerializedName("externalUserId")
    val externalUserId: String,

    @SerializedName("reply")
    val reply: String

)
