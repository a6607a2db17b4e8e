/*
 * Models the pricing response that Gson maps by the `@SerializedName` keys. It holds a status, a
 * prices hash, and prices keyed by string. Each entry splits into "perso" and "pro" maps of named
 * prices, each with integer TTC and HT amounts. The `TreeMap` fields iterate their keys in sorted
 * order. Every field is nullable, so absent JSON keys become null.
 */
package fr.ixvator.repositories.option.entity

import com.google.gson.annotations.SerializedName
import java.util.TreeMap

data class OptionsPricing(
        @SerializedName("pricing")
        val pricing: Pricing?
) {

    data class Pricing(
            @SerializedName("status")
            val status: String?,
            @SerializedName("hash_prices")
            val hashPrices: String?,
            @SerializedName("prices")
            val prices: TreeMap<String, PricingPerType>?
    )

    data class PricingPerType(
            @SerializedName("perso")
            val perso: TreeMap<String, Price>?,
            @SerializedName("pro")
            val pro: TreeMap<String, Price>?
    )

    data class Price(
            @SerializedName("TTC")
            val priceIncludingTaxes: Int?,
            @SerializedName("HT")
            val priceExcludingTaxes: Int?
    )

}
