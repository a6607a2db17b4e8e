/*
 * Gson model for a countdown widget component. Its config holds a formatted label, a style name
 * and an end date; TYPE holds the string "countdown".
 */
package fr.ixvator.repositories.selfpromotion.entities.widgets

import com.google.gson.annotations.SerializedName

import fr.ixvator.repositories.selfpromotion.entities.SelfPromotionContentEntity

data class CountdownComponentEntity(
    @SerializedName("config")
    val config: CountdownConfigEntity?
) : ComponentEntity {

    data class CountdownConfigEntity(
        @SerializedName("label")
        val label: SelfPromotionContentEntity.Content.Params.TextFormatting?,
        @SerializedName("style")
        val style: String?,
        @SerializedName("end_date")
        val endDate: String?
    )

    companion object {
        const val TYPE = "countdown"
    }
}
