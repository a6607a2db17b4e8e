/*
 * Turns ad and bundle items into a PriceState, choosing by donation flag, category and whether a
 * cent amount is present, and formatting the amount through Price.
 */
@file:JvmName("PriceStateKt")

package fr.ixvator.features.messagingconversation.models

import fr.ixvator.core.Price
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.messagingcore.Item

fun Item.Ad.getPrice(): PriceState {
    return when {
        // Checked first, so a donation ad shows as Donation even when it also carries a price.
        isDonation -> PriceState.Donation
        // Conditions for hiding price
        priceInCents == null ||
        CategoryId.HolidayRentals.contains(categoryId) ||
        CategoryId.Jobs.contains(categoryId) -> PriceState.None
        else ->
            Price(requireNotNull(priceInCents).toLong())
                .toString()
                .let {
                    when {
                        // Only rental real estate gets the charges-included variant; every other
                        // priced ad gets SimplePrice.
                        CategoryId.RealEstate.ForRent.contains(categoryId) -> {
                            PriceState.PriceChargesIncluded(priceLabel = it)
                        }
                        else -> PriceState.SimplePrice(priceLabel = it)
                    }
                }
    }
}

fun Item.Bundle.getPrice(): PriceState {
    val priceInCents = priceInCents
    // Bundles have no category rules: any non-null amount becomes SimplePrice, and the local copy
    // lets the null check smart-cast.
    return if (priceInCents != null) {
        Price(priceInCents.toLong())
            .toString()
            .let { PriceState.SimplePrice(priceLabel = it) }
    } else {
        PriceState.None
    }
}
