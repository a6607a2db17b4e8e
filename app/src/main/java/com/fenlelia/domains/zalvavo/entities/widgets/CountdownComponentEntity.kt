/*
 * Declares the countdown widget payload. It has a required config and an optional redirect. The
 * config holds the end date as a raw string, plus an optional label, a size and a style. Size and
 * style are decoded through their own serializers, and the enums below carry their wire names.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName(CountdownComponentEntity.TYPE)
@Serializable
internal data class CountdownComponentEntity(
    @SerialName("config")
    val config: CountdownConfig,
    @SerialName("redirect")
    val redirect: RedirectEntity? = null,
) : ComponentEntity {
    companion object {
        /**
         * Used as the class's serial name, so it is the value that identifies this type when
         * ComponentEntity is encoded polymorphically.
         */
        internal const val TYPE = "countdown"
    }

    @Serializable
    data class CountdownConfig(
        @SerialName("label")
        val label: String? = null,
        @SerialName("size")
        @Serializable(with = com.fenlelia.domains.zalvavo.entities.widgets.CountdownSizeSerializer::class)
        val size: CountdownSize = CountdownSize.MEDIUM,
        @SerialName("style")
        @Serializable(with = com.fenlelia.domains.zalvavo.entities.widgets.CountdownStyleSerializer::class)
        val style: CountdownStyle = CountdownStyle.CARD,
        @SerialName("end_date")
        val endDate: String,
    ) {
        @Serializable
        enum class CountdownSize {
            @SerialName("x-large")
            XLARGE,
            @SerialName("large")
            LARGE,
            @SerialName("medium")
            MEDIUM,
            /**
             * SMALL is read and written as "text", not "small".
             */
            @SerialName("text")
            SMALL,
        }

        @Serializable
        enum class CountdownStyle {
            @SerialName("card")
            CARD,
            @SerialName("classic")
            CLASSIC,
            @SerialName("inline")
            INLINE,
        }
    }
}
