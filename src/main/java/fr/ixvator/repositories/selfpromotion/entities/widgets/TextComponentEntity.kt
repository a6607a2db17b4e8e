/*
 * Gson-deserialized text component holding an optional list of dynamic text formats read from the
 * "config" key.
 */
package fr.ixvator.repositories.selfpromotion.entities.widgets

import com.google.gson.annotations.SerializedName
import fr.ixvator.repositories.selfpromotion.entities.SelfPromotionContentEntity

data class TextComponentEntity(
    @SerializedName("config")
    val config: List<SelfPromotionContentEntity.Content.Params.DynamicText.Format>?
) : ComponentEntity {
    companion object {
        /**
         * Type string "text" associated with this component.
         */
        const val TYPE = "text"
    }
}
