package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

/**
 * Identifies the author for the answers in the request.
 * @property externalId The external userId of the author.
 */
data class AuthorUser(
    @SerializedName("externalUserId")
    val externalId: String?
)
