/*
 * Describes the JSON shape of a consumption response for kotlinx.serialization, from the top-level
 * object down through packs, their features and each feature's consumption counters. Nearly every
 * property defaults to null, so an absent key decodes to null instead of failing. Monetary amounts
 * are decoded by PriceSerializer.
 */
package fr.ixvator.features.subscriptions.repository

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * Kotlin names can differ from the JSON keys: out_of_bundle_total_amount is exposed as invoice.
 */
@Serializable
internal data class ApiConsumptions(
    @SerialName("available_months") val months: List<Month>? = null,
    @SerialName("packs") val packs: List<Pack>? = null,
    @Serializable(with = PriceSerializer::class)
    @SerialName("out_of_bundle_total_amount") val invoice: Price? = null
) {
    /**
     * Unlike the other classes, year and month have no defaults, so an entry missing either key
     * fails decoding.
     */
    @Serializable
    internal data class Month(
        @SerialName("year") val year: Int,
        @SerialName("month") val month: Int
    )

    /**
     * The JSON key channel maps to name, and channel_label maps to label.
     */
    @Serializable
    internal data class Pack(
        @SerialName("id") val id: String? = null,
        @SerialName("channel") val name: String? = null,
        @SerialName("channel_label") val label: String? = null,
        @SerialName("size") val size: String? = null,
        @SerialName("features") val features: List<Feature>? = null
    ) {
        /**
         * unlimited is a nullable Boolean, so an absent flag stays null rather than becoming
         * false.
         */
        @Serializable
        internal data class Feature(
            @SerialName("name") val name: String? = null,
            @SerialName("label") val label: String? = null,
            @SerialName("type") val type: String? = null,
            @SerialName("unlimited") val unlimited: Boolean? = null,
            @SerialName("consumption") val consumption: Consumption? = null
        ) {
            /**
             * consumed, subscribed and remaining are read as given, and nothing here checks that
             * they agree.
             */
            @Serializable
            internal data class Consumption(
                @SerialName("consumed") val consumed: Int? = null,
                @SerialName("subscribed") val subscribed: Int? = null,
                @SerialName("remaining") val remaining: Int? = null,
                @Serializable(with = PriceSerializer::class)
                @SerialName("out_of_bundle_amount") val price: Price? = null
            )
        }
    }
}
