/*
 * Price lookup result whose status is decoded by CashPurchasePriceStatusSerializer rather than the
 * enum's own serializer; the market valuation defaults to null when its key is absent.
 */
package fr.ixvator.repositories.synozo.internal.entities

import e80.CashPurchasePriceStatusSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CashPurchasePriceResponse(
    @SerialName("status")
    @Serializable(with = CashPurchasePriceStatusSerializer::class)
    val status: CashPurchasePriceStatus,
    @SerialName("market_price_valuation") val marketPriceValuation: Float? = null
)
