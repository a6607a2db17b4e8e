/*
 * Models one text run with optional styles, bullet and link, plus break and tab counts.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing breakline or tab keys give 0; every other missing key gives null.
 */
@Serializable
data class RichTextEntity(
    @SerialName("text")
    val text: String? = null,
    @SerialName("font_styles")
    val fontStyles: List<String>? = null,
    @SerialName("breakline")
    val nbBreaklines: Int = 0,
    @SerialName("tab")
    val nbTabs: Int = 0,
    @SerialName("bullet")
    val bulletType: String? = null,
    @SerialName("link")
    val link: String? = null,
)
