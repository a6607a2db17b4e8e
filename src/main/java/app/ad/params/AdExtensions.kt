/*
 * Reads an ad's parameters to derive who pays fees, whether coordinates exist, whether the
 * super-visibility product is present, numeric surface and room values, and whether a for-sale
 * real-estate ad carries a sale option, feature or attribute.
 */
package app.ad.params

import app.trade.roles.PartyRole
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.categories.CategoryId
import listing.VisibilityFeature

/**
 * A missing parameter, or any value other than the three listed, maps to PartyRole.Unknown.
 */
fun Ad.getFeesPayer() =
    when (parameters["fees_at_the_expanse_of"]?.value) {
        "seller" -> PartyRole.Seller
        "buyer", "buyer_realestate" -> PartyRole.Buyer
        else -> PartyRole.Unknown
    }

fun Ad.hasLocation(): Boolean {
    with(parameters) {
        return !latitude().isNullOrBlank() && !longitude().isNullOrBlank()
    }
}

/**
 * Value ids with no matching VisibilityFeature entry are dropped, and a missing key yields false.
 */
fun Ad.hasSuperVisibility(): Boolean =
    parameters.paramsByKey["visibility_option_products"]
        ?.values
        ?.mapNotNull { valueId -> VisibilityFeature.entries.firstOrNull { it.id == valueId } }
        .orEmpty()
        .contains(VisibilityFeature.SUPER_VISIBILITY)

/**
 * A missing or non-numeric value yields null; for example "45.5" gives 45.5f.
 */
val AdParams.surface: Float?
    get() = this["square"]?.value?.toFloatOrNull()

val AdParams.roomCount: Float?
    get() = this["rooms"]?.value?.toFloatOrNull()

val Ad.isRealEstateSaleWithOption: Boolean
    get() =
        category?.id == CategoryId.RealEstate.ForSale.toString() &&
            parameters.hasSaleOption()

val Ad.isRealEstateSaleWithFeature: Boolean
    get() =
        category?.id == CategoryId.RealEstate.ForSale.toString() &&
            parameters.hasSaleFeature()

val Ad.isRealEstateSaleWithAttribute: Boolean
    get() =
        category?.id == CategoryId.RealEstate.ForSale.toString() &&
            parameters.hasSaleAttribute()
