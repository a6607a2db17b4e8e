package fr.ixvator.domains.selfpromotion.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration
 *
 * background_url - (String?) The background URL.
 * background_url_darkmode - (String?) The background URL for dark mode.
 * foreground_link_to - (String?) The link URL.
 * layout - (String?) The layout.
 * order - (List<String>?) The order.
 * first_col_ratio - (Int?) The first column ratio.
 */
@Serializable
data class ConfigurationEntity(
    @SerialName("background_url")
    val backgroundUrl: String? = null,
    @SerialName("background_url_darkmode")
    val backgroundUrlDark: String? = null,
    @SerialName("foreground_link_to")
    val foregroundLinkTo: String? = null,
    @SerialName("layout")
    val layout: String? = null,
    @SerialName("order")
    val order: List<String>? = null,
    @SerialName("first_col_ratio")
    val firstColRatio: Int? = null
)
