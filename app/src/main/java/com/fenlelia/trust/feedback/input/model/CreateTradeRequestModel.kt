/*
 * Holds the external IDs, item title and picture URL sent to create a trade; Gson writes each one
 * under its SerializedName key.
 */
package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so callers must pass every one, even when the value is null.
 */
data class CreateTradeRequestModel(
    @SerializedName("sellerExternalId")
    val sellerId: String?,
    @SerializedName("buyerExternalId")
    val buyerId: String?,
    @SerializedName("itemExternalId")
    val itemId: String?,
    @SerializedName("segmentExternalId")
    val segmentId: String?,
    @SerializedName("itemTitle")
    val itemTitle: String?,
    @SerializedName("itemPictureUrl")
    val itemPictureUrl: String?
)
