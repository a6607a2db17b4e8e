/*
 * Origin enum whose three values are written in JSON as ad_view, ad_search and external_campaign.
 */
package fr.ixvator.repositories.garnotec.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OriginEntity {
    @SerialName("ad_view")
    AdView,

    @SerialName("ad_search")
    AdSearch,

    @SerialName("external_campaign")
    ExternalCampaign;
}
