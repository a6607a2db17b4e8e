/*
 * Test helper building the Default price variant; both defaults come from Random.Default, so the
 * receiver's seed does not affect them.
 */
package fr.ixvator.listingmodel

import fr.ixvator.core.Price
import fr.ixvator.core.nextPrice
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextDefaultBlockUIPriceModel(
    price: Price = Random.Default.nextPrice(),
    hasPriceDecreased: Boolean = Random.Default.nextBoolean()
): DefaultBlockUIPriceModel = DefaultBlockUIPriceModel.Default(
    price = price,
    hasPriceDecreased = hasPriceDecreased
)
