/*
 * Describes one classified ad in a pricing request. Every field is nullable, so any of them can be
 * left unset.
 */
package fr.ixvator.repositories.adoptions.pricing.v2.entity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AdOptionRequestedAd(
    @SerialName("ad_id")
    val adId: Long?,

    @SerialName("category")
    val category: Int?,

    @SerialName("opt_in")
    val isPaymentOptIn: Boolean?,

    @SerialName("action_id")
    val actionId: Int?
)
