/*
 * Models the packages response as channels, each holding packs with a validity window and
 * features. Every field is optional, so partial JSON still decodes.
 */
package fr.ixvator.features.subscriptions.repository

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiPackages(val channels: List<Channel>? = null) {
    @Serializable
    data class Channel(
        val name: String? = null,
        val label: String? = null,
        val packs: List<Pack>? = null,
    ) {
        /**
         * Pack dates are read with LocalDateSerializer. Features reuse the consumption model's
         * Feature type, so both responses share one feature shape.
         */
        @Serializable
        data class Pack(
            val type: String? = null,
            val label: String? = null,
            val size: String? = null,
            @Serializable(with = LocalDateSerializer::class)
            @SerialName("validity_start_date")
            val startDate: LocalDate? = null,
            @Serializable(with = LocalDateSerializer::class)
            @SerialName("validity_end_date")
            val endDate: LocalDate? = null,
            val features: List<ApiConsumptions.Pack.Feature>? = null,
        )
    }
}
