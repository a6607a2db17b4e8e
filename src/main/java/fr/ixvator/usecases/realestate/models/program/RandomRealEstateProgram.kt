/*
 * Builds random RealEstateProgram values and their rentability criteria for tests. Both program
 * overloads fill id, title, availability, labels and tags the same way; the first builds its own
 * lot groups, while the second takes them ready-made. The criteria builders nest, since
 * nextRentabilityCriteria calls the Rent and Sell builders for its defaults.
 */
package fr.ixvator.usecases.realestate.models.program

import fr.ixvator.libraries.standardlibraryextensions.nextFloat
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextWord
import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

/**
 * Group i gets room count and id i, so a groupCount of 3 yields rooms 0, 1 and 2, each with
 * lotCount lots; the trim is 1 to 3 and the year 2000 to 2099.
 */
@TestOnly
fun Random.nextRealEstateProgram(
    groupCount: Int,
    realEstateType: Int,
    lotCount: Int,
    rentabilityCriteria: RentabilityCriteria? = nextRentabilityCriteria(),
): RealEstateProgram =
    RealEstateProgram(
        id = nextInt(),
        publicationId = nextInt(),
        title = nextWord(),
        lotGroups = List(groupCount) { nextRealEstateLotGroup(it, lotCount, realEstateType) },
        availabilityTrim = Random.nextInt(1, 4),
        availabilityYear = Random.nextInt(2000, 2100),
        labels = List(nextInt(0, 5)) { nextString() },
        tags = List(nextInt(0, 5)) { nextString() },
        rentabilityCriteria = rentabilityCriteria,
    )

/**
 * Here the criteria are always generated and never null, and lotGroups defaults to empty.
 */
@TestOnly
fun Random.nextRealEstateProgram(
    lotGroups: List<RealEstateLotGroup> = emptyList(),
) = RealEstateProgram(
    id = nextInt(),
    publicationId = nextInt(),
    title = nextWord(),
    lotGroups = lotGroups,
    availabilityTrim = Random.nextInt(1, 4),
    availabilityYear = Random.nextInt(2000, 2100),
    labels = List(nextInt(0, 5)) { nextString() },
    tags = List(nextInt(0, 5)) { nextString() },
    rentabilityCriteria = nextRentabilityCriteria(),
)

@TestOnly
fun Random.nextRentabilityCriteria(
    rent: RentabilityCriteria.Rent = nextRentabilityCriteriaRent(),
    sell: RentabilityCriteria.Sell = nextRentabilityCriteriaRentSell(),
) = RentabilityCriteria(
    rent = rent,
    sell = sell,
)

fun Random.nextRentabilityCriteriaRent(
    estimatedRent: Int = nextInt(0, 10_000),
    rentalPricePerSquareMeter: Float = nextFloat(0f, 10_000f),
    surface: Int = nextInt(0, 1_000),
) = RentabilityCriteria.Rent(
    estimatedRent = estimatedRent,
    rentalPricePerSquareMeter = rentalPricePerSquareMeter,
    surface = surface,
)

/**
 * The minimum and maximum per-square bounds are drawn independently, so a minimum of 9000 with a
 * maximum of 4000 can occur.
 */
fun Random.nextRentabilityCriteriaRentSell(
    minAvgPriceBySquare: Int = nextInt(500, 10_000),
    maxAvgPriceBySquare: Int = nextInt(3_000, 20_000),
    priceBySquare: Int = nextInt(0, 10_000),
    position: Float = nextFloat(0f, 1f),
) = RentabilityCriteria.Sell(
    minAvgPriceBySquare = minAvgPriceBySquare,
    maxAvgPriceBySquare = maxAvgPriceBySquare,
    priceBySquare = priceBySquare,
    position = position,
)
