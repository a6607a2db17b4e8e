/*
 * Builds an AdDeposit for tests, filling any omitted argument with a random value drawn from the
 * receiver Random through nextString and nextInt.
 */
package fr.ixvator.libraries.dalrotix.core

import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * The default ad type is always a Sell, the default subcategory has an empty adStatus list, and
 * the default field map is empty, so passing these explicitly is needed to test other ad types or
 * filled fields.
 */
@TestOnly
fun Random.nextAdDeposit(
    adId: String = nextString(),
    rootCategoryId: String = nextString(),
    subcategory: Subcategory = Subcategory(
        id = nextInt(),
        name = nextString(),
        metaCategoryId = nextString(),
        label = nextString(),
        adStatus = emptyList()
    ),
    adType: AdType = AdType.Sell(
        id = nextString(),
        label = nextString()
    ),
    zalraRixFieldMap: Map<ZalraRixField, String> = mutableMapOf()
): AdDeposit {
    return AdDeposit(
        adId = adId,
        rootCategoryId = rootCategoryId,
        subcategory = subcategory,
        adType = adType,
        zalraRixFieldMap = zalraRixFieldMap
    )
}
