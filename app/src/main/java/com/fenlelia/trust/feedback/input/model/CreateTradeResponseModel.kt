/*
 * Wraps the nullable Tokens object that Gson reads from the "tokens" key.
 */
package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

data class CreateTradeResponseModel(
    @SerializedName("tokens")
    val tokens: Tokens?
)
