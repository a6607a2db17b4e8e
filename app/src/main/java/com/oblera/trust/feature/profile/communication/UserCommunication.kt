/*
 * Holds the reply-time text read from JSON under "replyTimeText".
 */
package com.oblera.trust.feature.profile.communication

import com.google.gson.annotations.SerializedName

data class UserCommunication(
    @SerializedName(value = "replyTimeText")
    val replyTimeText: String?
)
