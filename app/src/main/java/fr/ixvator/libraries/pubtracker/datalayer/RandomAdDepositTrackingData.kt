/*
 * Builds an AdDepositTrackingData for tests with a sell ad type and random 10-character strings,
 * so a seeded Random gives repeatable data.
 */
package fr.ixvator.libraries.pubtracker.datalayer

import fr.ixvator.core.categories.nextAdTypeSell
import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextAdDepositTrackingData(
    zalraRixFieldMap: Map<String, String> = mutableMapOf()
) = AdDepositTrackingData(
    zalraRixFieldMap = zalraRixFieldMap,
    adType = nextAdTypeSell(),
    zipCode = nextString(10),
    city = nextString(10),
    categoryLabel = nextString(10),
    parentCategoryId = nextString(10)
)
