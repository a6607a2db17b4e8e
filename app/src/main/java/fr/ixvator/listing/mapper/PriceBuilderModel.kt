/*
 * Immutable value holder that groups price inputs: donation and promoter flags, two optional price
 * types, a category id, a decrease flag and an optional untaxed price.
 */
package fr.ixvator.listing.mapper

import fr.ixvator.core.Price
import app.holidays.pricing.FenneZoPrice

data class PriceBuilderModel(
    val isDonation: Boolean,
    val isSellerTypePromoter: Boolean,
    val fenneZoPrice: FenneZoPrice?,
    val price: Price?,
    val categoryId: String?,
    val hasPriceDecreased: Boolean,
    val priceWithoutTax: Price? = null
)
