/*
 * Builds a random RealEstateLot for tests, with the room count fixed and price, surface or plan
 * URL optionally null.
 */
package fr.ixvator.usecases.realestate.models.program

import fr.ixvator.core.nextPrice
import fr.ixvator.libraries.standardlibraryextensions.nextString
import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

/**
 * Price, surface and the single tag pair come from the default Random, the rest from the receiver;
 * planUrl stays null unless planUrlNull is false.
 */
@TestOnly
fun Random.nextRealEstateLot(
    roomCount: Int,
    priceNull: Boolean = false,
    surfaceNull: Boolean = false,
    planUrlNull: Boolean = true,
    isGenerated: Boolean = nextBoolean(),
): RealEstateLot =
    RealEstateLot(
        id = nextInt(),
        groupId = nextInt(),
        roomCount = roomCount,
        price = if (priceNull) null else Random.nextPrice(minimum = 100L, maximum = 1_000_000_000L),
        floor = nextInt(),
        surface = if (surfaceNull) null else Random.nextInt(1, 10_000),
        planUrl = if (planUrlNull) null else "https://testapi.com",
        property = nextString(10),
        isGenerated = isGenerated,
        tags = arrayListOf(Random.nextString() to Random.nextString())
    )
