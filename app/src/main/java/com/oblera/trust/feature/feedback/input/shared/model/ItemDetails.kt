/*
 * Gson model of an item's id and title, both nullable.
 */
package com.oblera.trust.feature.feedback.input.shared.model

import com.google.gson.annotations.SerializedName

internal data class ItemDetails(
    @SerializedName("id")
    val id: String?,

    @SerializedName("title")
    val title: String?
)
