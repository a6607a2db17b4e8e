package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

/**
 * Contains details of an item.
 *
 * @property id The ID of the item.
 * @property title Human-readable title of the item.
 */
data class ItemDetails(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?
)
