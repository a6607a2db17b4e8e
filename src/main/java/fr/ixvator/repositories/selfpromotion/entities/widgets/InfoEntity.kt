/*
 * Gson-mapped widget info with an optional formatted label, a color string and a hidden flag, each
 * nullable since the JSON may omit it.
 */
package fr.ixvator.repositories.selfpromotion.entities.widgets

import com.google.gson.annotations.SerializedName
import fr.ixvator.repositories.selfpromotion.entities.SelfPromotionContentEntity

data class InfoEntity(
    @SerializedName("label")
    val label: SelfPromotionContentEntity.Content.Params.TextFormatting?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("hidden")
    val hidden: Boolean?
)
