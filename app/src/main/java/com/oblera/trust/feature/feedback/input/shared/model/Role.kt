/*
 * Buyer or seller side of a trade, read from JSON by Gson.
 */
package com.oblera.trust.feature.feedback.input.shared.model

import com.google.gson.annotations.SerializedName

enum class Role {
    @SerializedName("BUYER")
    BUYER,

    @SerializedName("SELLER")
    SELLER
}
