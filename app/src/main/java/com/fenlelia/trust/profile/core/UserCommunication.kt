/*
 * Gson model holding one nullable field, the reply time text.
 */
package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName

data class UserCommunication(
    @SerializedName("replyTimeText") val replyTimeText: String?
)
