package fr.ixvator.domains.selfpromotion.entities.widgets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Describe a call to action ui component
 *
 * @property name the component name
 * @property config properties to configure the component
 * @property linkTo the link target of the component, serialized as `link_to`
 */
@Serializable
@SerialName(CtaComponentEntity.TYPE)
data class CtaComponentEntity(
    val name: String? = null,
    val config: CtaConfigEntity? = null,
    @SerialName("link_to") val linkTo: String? = null
) : ComponentEntity {

    /**
     * Every config field defaults to null, so a payload that omits any key still decodes instead
     * of failing on a missing field.
     */
    @Serializable
    data class CtaConfigEntity(
        val full: Boolean? = null,
        val label: String? = null,
        val style: String? = null
    )

    companion object {
        /**
         * Used as the serial name, so it must match the type discriminator sent for this
         * component, or polymorphic decoding of a cta will fail.
         */
        const val TYPE = "cta"
    }
}
