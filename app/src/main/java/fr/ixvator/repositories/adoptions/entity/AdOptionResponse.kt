/*
 * One priced option parsed by Gson, holding the option name (null when Gson meets a key no
 * constant declares) and its price in cents excluding and including tax.
 */
package fr.ixvator.repositories.adoptions.entity

import com.google.gson.annotations.SerializedName

data class AdOptionResponse(
    @SerializedName("name")
    val name: AdOptionId?,
    @SerializedName("price_cents_tax_excl")
    val priceCentsTaxExcl: Int?,
    @SerializedName("price_cents_tax_incl")
    val priceCentsTaxIncl: Int?
)
