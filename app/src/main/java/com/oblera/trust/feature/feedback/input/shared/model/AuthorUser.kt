/*
 * Gson model carrying the author's external user id, which may be null.
 */
package com.oblera.trust.feature.feedback.input.shared.model

import com.google.gson.annotations.SerializedName

internal data class AuthorUser(
    @SerializedName("externalUserId")
    val externalId: String?
)
