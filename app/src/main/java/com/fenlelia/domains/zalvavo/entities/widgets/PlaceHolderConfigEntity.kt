/*
 * Serializable model for a placeholder widget config, read from JSON with kotlinx.serialization.
 * Theme and layout id go through custom serializers instead of the default enum or class handling.
 * Each widget holds one portrait and one landscape layout. Properties with a default
 * (close_button, info and the layout extras) may be missing from the input and become null. Any
 * property without a default must be present, or decoding fails.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import com.fenlelia.domains.zalvavo.entities.LayoutId
import com.fenlelia.domains.zalvavo.entities.Theme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zalvavo.serializers.LayoutIdSerializer
import zalvavo.serializers.ThemeSerializer

@Serializable
internal data class PlaceHolderConfigEntity(
    @SerialName("theme")
    @Serializable(with = ThemeSerializer::class)
    val theme: Theme,
    @SerialName("campaign_id")
    val campaignId: String,
    @SerialName("print_id")
    val printId: String,
    @SerialName("close_button")
    val closeButton: Boolean? = null,
    @SerialName("info")
    val info: InfoEntity? = null,
    @SerialName("params")
    val params: ParamsEntity,
) {
    /**
     * Both orientations are required, so a payload that sends only one layout fails to decode.
     */
    @Serializable
    internal data class ParamsEntity(
        @SerialName("portrait")
        val portrait: LayoutEntity,
        @SerialName("landscape")
        val landscape: LayoutEntity,
    ) {
        /**
         * Only layout_id and components are required. The ratio and both background URLs fall back
         * to null, and the dark-mode URL is read from its own key.
         */
        @Serializable
        internal data class LayoutEntity(
            @SerialName("first_col_ratio")
            val firstColRatio: Int? = null,
            @SerialName("layout_id")
            @Serializable(with = LayoutIdSerializer::class)
            val layoutId: LayoutId,
            @SerialName("background_url")
            val backgroundUrl: String? = null,
            @SerialName("background_url_darkmode")
            val backgroundUrlDarkMode: String? = null,
            @SerialName("components")
            val components: List<ComponentEntity>,
        )
    }
}
