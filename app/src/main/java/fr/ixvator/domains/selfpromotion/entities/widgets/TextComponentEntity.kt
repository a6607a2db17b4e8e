/*
 * Serializable text widget registered under the polymorphic type name "text"; its name, formatting
 * config and link fields are all nullable and default to null, so a payload that omits any of them
 * still decodes.
 */
package fr.ixvator.domains.selfpromotion.entities.widgets

import fr.ixvator.domains.selfpromotion.entities.SelfPromotionContentEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(TextComponentEntity.TYPE)
data class TextComponentEntity(
    @SerialName("name") val name: String? = null,
    @SerialName("config") val config: List<SelfPromotionContentEntity.Content.Params.DynamicText.Format>? = null,
    @SerialName("link_to") val linkTo: String? = null
) : ComponentEntity {
    companion object {
        const val TYPE = "text"
    }
}
