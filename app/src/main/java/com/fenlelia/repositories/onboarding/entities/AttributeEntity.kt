/*
 * Models an attributes payload as kotlinx.serialization classes, where every field is nullable and
 * defaults to null, so keys missing from the JSON decode as null instead of failing. A payload may
 * hold a slide list, a single slide, or just a title and subtitle.
 */
package com.fenlelia.repositories.onboarding.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttributeEntity(
    @SerialName("slides")
    val slides: List<SlideEntity>? = null,
    @SerialName("slide")
    val slide: SlideEntity? = null,
    @SerialName("subtitle")
    val subtitle: String? = null,
    @SerialName("title")
    val title: String? = null,
) {
    /**
     * Each slide keeps separate light and dark image URLs for app and web, plus its own title and
     * subtitle.
     */
    @Serializable
    data class SlideEntity(
        @SerialName("imgAppURL")
        val imgAppURL: String? = null,
        @SerialName("imgAppURLDark")
        val imgAppURLDark: String? = null,
        @SerialName("imgWebURL")
        val imgWebURL: String? = null,
        @SerialName("imgWebURLDark")
        val imgWebURLDark: String? = null,
        @SerialName("subtitle")
        val subtitle: String? = null,
        @SerialName("title")
        val title: String? = null,
    )
}
