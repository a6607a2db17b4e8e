/*
 * Models a score response made of a lead type, a score tier and a list of details, where each
 * detail pairs an id with a type. Every field except details is decoded through a custom
 * serializer. No field has a default, so the keys lead_type, tier and details must all be present
 * in the input. Each enum maps lowercase wire names to its constants through @SerialName, and each
 * keeps an UNKNOWN constant.
 */
package fr.ixvator.repositories.contactcenter.entities

import app.contactcenter.serializers.ScoreTierResponseSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScoreResponse(
    @SerialName("lead_type")
    @Serializable(with = LeadTypeResponseSerializer::class)
    val leadType: LeadTypeResponse,
    @Serializable(with = ScoreTierResponseSerializer::class)
    val tier: ScoreTierResponse,
    val details: List<DetailResponse>,
) {
    @Serializable
    enum class LeadTypeResponse {
        @SerialName("rental")
        RENTAL,
        @SerialName("buy")
        BUY,
        UNKNOWN,
    }

    @Serializable
    data class DetailResponse(
        @Serializable(with = DetailIdResponseSerializer::class)
        val id: IdResponse,
        @Serializable(with = DetailTypeResponseSerializer::class)
        val type: TypeResponse,
    ) {
        /**
         * For example, "current_ad_very_high" decodes to CURRENT_AD_VERY_HIGH. Both the id key and
         * the type key are required.
         */
        @Serializable
        enum class IdResponse {
            @SerialName("current_ad_low")
            CURRENT_AD_LOW,
            @SerialName("current_ad_medium")
            CURRENT_AD_MEDIUM,
            @SerialName("current_ad_high")
            CURRENT_AD_HIGH,
            @SerialName("current_ad_very_high")
            CURRENT_AD_VERY_HIGH,
            @SerialName("concurrent_ads_low")
            CONCURRENT_ADS_LOW,
            @SerialName("concurrent_ads_high")
            CONCURRENT_ADS_HIGH,
            @SerialName("no_consent")
            NO_CONSENT,
            @SerialName("in_progress")
            IN_PROGRESS,
            @SerialName("not_eligible")
            NOT_ELIGIBLE,
            @SerialName("simulation_done")
            SIMULATION_DONE,
            @SerialName("cash_purchase")
            CASH_PURCHASE,
            @SerialName("short_deadline")
            SHORT_DEADLINE,
            UNKNOWN,
        }

        @Serializable
        enum class TypeResponse {
            @SerialName("positive")
            POSITIVE,
            @SerialName("neutral")
            NEUTRAL,
            @SerialName("info")
            INFO,
            UNKNOWN,
        }
    }
}
