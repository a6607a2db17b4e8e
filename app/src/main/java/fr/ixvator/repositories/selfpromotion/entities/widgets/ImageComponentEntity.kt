/*
 * Gson model for an image widget component, whose nested config carries the image url and its alt
 * text; TYPE holds the string "image".
 */
package fr.ixvator.repositories.selfpromotion.entities.widgets

import com.google.gson.annotations.SerializedName

data class ImageComponentEntity(
    @SerializedName("config")
    val config: ImageConfigEntity?
) : ComponentEntity {

    /**
     * Both fields are nullable, so a config without url or alt still deserializes, and callers
     * must check for null.
     */
    data class ImageConfigEntity(
        @SerializedName("url")
        val url: String?,
        @SerializedName("alt")
        val alt: String?
    )

    companion object {
        const val TYPE = "image"
    }
}
