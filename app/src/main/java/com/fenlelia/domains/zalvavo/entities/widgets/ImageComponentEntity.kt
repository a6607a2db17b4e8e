/*
 * Describes an image widget decoded with kotlinx.serialization: a config with a required ratio and
 * a required map of image URLs, plus a redirect that is null when its key is missing. TYPE is the
 * polymorphic discriminator.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(ImageComponentEntity.TYPE)
internal data class ImageComponentEntity(
    @SerialName("config")
    val config: ImageConfig,
    @SerialName("redirect")
    val redirect: RedirectEntity? = null
) : ComponentEntity {
    @Serializable
    data class ImageConfig(
        @SerialName("alt")
        val alt: String? = null,
        @SerialName("ratio")
        val ratio: String,
        @SerialName("images")
        val images: Map<String, ImageUrls>,
    ) {
        /**
         * Each map value has a required URL and a dark-mode URL that is null when absent.
         */
        @Serializable
        data class ImageUrls(
            @SerialName("url")
            val url: String,
            @SerialName("url_darkmode")
            val urlDarkmode: String? = null
        )
    }

    companion object {
        const val TYPE: String = "image"
    }
}
