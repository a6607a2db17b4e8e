/*
 * Gson-mapped integration; each field binds to the snake_case JSON key in its SerializedName.
 */
package fr.ixvator.feature.contact.entity

import com.google.gson.annotations.SerializedName

data class Integration(
    @SerializedName("name")
    val name: String,
    @SerializedName("icons_url")
    val iconsUrl: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("html_flow")
    val htmlFlow: Boolean
)
