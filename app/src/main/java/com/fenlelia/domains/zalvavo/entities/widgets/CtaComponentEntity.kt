/*
 * Declares the call-to-action widget payload. Its config has a required label, an optional full
 * flag and a style that defaults to FILLED. Unlike the countdown widget, the redirect has no
 * default, so decoding fails if it is absent.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName(CtaComponentEntity.TYPE)
@Serializable
internal data class CtaComponentEntity(
    @SerialName("config")
    val config: CtaConfig,
    @SerialName("redirect")
    val redirect: RedirectEntity,
) : ComponentEntity {
    companion object {
        /**
         * Serial name of this class, identifying it among ComponentEntity types when they are
         * encoded polymorphically.
         */
        internal const val TYPE = "cta"
    }

    @Serializable
    data class CtaConfig(
        @SerialName("full")
        val full: Boolean? = null,
        @SerialName("label")
        val label: String,
        @SerialName("style")
        @Serializable(with = com.fenlelia.domains.zalvavo.entities.widgets.CtaStyleSerializer::class)
        val style: CtaStyle = CtaStyle.FILLED,
    ) {
        /**
         * Each wire name is the constant's name in lower case.
         */
        @Serializable
        enum class CtaStyle {
            @SerialName("contained")
            CONTAINED,

            @SerialName("filled")
            FILLED,

            @SerialName("outlined")
            OUTLINED,

            @SerialName("tinted")
            TINTED,

            @SerialName("ghost")
            GHOST,

            @SerialName("contrast")
            CONTRAST,

            @SerialName("text")
            TEXT,
        }
    }
}
