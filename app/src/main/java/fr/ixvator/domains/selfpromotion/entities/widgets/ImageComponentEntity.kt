package fr.ixvator.domains.selfpromotion.entities.widgets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Describe an image ui component
 *
 * @property name the component name
 * @property config properties to configure the component
 * @property linkTo the link target of the component, serialized as `link_to`
 */
@Serializable
@SerialName(ImageComponentEntity.TYPE)
data class ImageComponentEntity(
    val name: String? = null,
    val config: ImageConfigEntity? = null,
    @SerialName("link_to") val linkTo: String? = null
) : ComponentEntity {

    /**
     * The dark-mode URL is read from `url_darkmode`; each field is nullable and defaults to null,
     * so absent keys decode without error.
     */
    @Serializable
    data class ImageConfigEntity(
        val url: String? = null,
        @SerialName("url_darkmode") val urlDark: String? = null,
        val alt: String? = null
    )

    companion object {
        /**
         * Serves as the serial name, so changing it breaks decoding of payloads that tag
         * components as image.
         */
        const val TYPE = "image"
    }
}
