/*
 * Gson model for a call-to-action widget component. Its config holds a formatted label, a
 * background colour, a style name and the link target the action points to; TYPE holds the string
 * "cta".
 */
package fr.ixvator.repositories.selfpromotion.entities.widgets

import com.google.gson.annotations.SerializedName

import fr.ixvator.repositories.selfpromotion.entities.SelfPromotionContentEntity

data class CtaComponentEntity(
    @SerializedName("config")
    val config: CtaConfigEntity?
) : ComponentEntity {

    /**
     * All fields are nullable, so a partial config still deserializes.
     */
    data class CtaConfigEntity(
        @SerializedName("label")
        val label: SelfPromotionContentEntity.Content.Params.TextFormatting?,
        @SerializedName("background_color")
        val backgroundColor: String?,
        @SerializedName("style")
        val style: String?,
        @SerializedName("link_to")
        val linkTo: String?
    )

    companion object {
        const val TYPE = "cta"
    }
}
