/*
 * Builds a PriceVariation for tests from the Random receiver, defaulting both prices to draws in
 * 1,000 until 2,000 (exclusive), not a promo, and undated.
 */
@file:JvmName("PriceVariationKt")

package fr.ixvator.libraries.adoptions.core

import fr.ixvator.core.Price
import java.util.Date
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextPricePromotion(
    originalPrice: Price = Price(nextLong(1_000, 2_000)),
    recommendedPrice: Price = Price(nextLong(1_000, 2_000)),
    isPromo: Boolean = false,
    startDate: Date? = null,
    endDate: Date? = null
): PriceVariation =
    PriceVariation(originalPrice, recommendedPrice, isPromo, startDate, endDate)
