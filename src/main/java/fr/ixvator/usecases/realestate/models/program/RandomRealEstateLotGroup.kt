/*
 * Builds a random test RealEstateLotGroup whose lots share its room count.
 */
package fr.ixvator.usecases.realestate.models.program

import fr.ixvator.core.nextPrice
import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

/**
 * The id copies roomCount, and minSurface defaults to any Int, negative values included.
 */
@TestOnly
fun Random.nextRealEstateLotGroup(
    roomCount: Int,
    lotCount: Int,
    realEstateType: Int,
    priceNull: Boolean = false,
    isExpanded: Boolean = false,
    minSurface: Int? = nextInt()
): RealEstateLotGroup {
    // Counts above 1 take the plural, so 3 gives pièces while 1 or 0 gives pièce; each lot keeps
    // the defaults of nextRealEstateLot.
    return RealEstateLotGroup(
        id = roomCount,
        type = realEstateType,
        roomCount = roomCount,
        price = if (priceNull) null else Random.nextPrice(),
        surface = minSurface,
        isAvailable = nextBoolean(),
        label = if (roomCount > 1) "Appartement - $roomCount pièces" else "Appartement - $roomCount pièce",
        lots = List(lotCount) { nextRealEstateLot(roomCount) },
        isExpanded = isExpanded,
    )
}
