/*
 * Wraps the user's comment so Gson writes it under the JSON key "reply".
 */
package com.oblera.trust.feature.feedback.output.privatelisting.textinput

import com.google.gson.annotations.SerializedName

internal data class ReplyRequest(
    @SerializedName("reply")
    val comment: String
)
