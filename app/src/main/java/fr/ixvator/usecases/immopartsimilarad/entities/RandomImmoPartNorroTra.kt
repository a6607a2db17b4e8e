package fr.ixvator.usecases.immopartsimilarad.entities

import fr.ixvator.core.Price
import fr.ixvator.core.nextPrice
import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * This builds a NorroTra, not a type named after the function. Surface, rooms and location are
 * free strings, so defaults are not numeric; receiver seeding is ignored.
 */
@TestOnly
fun Random.nextImmoPartNorroTra(
    adId: String = Random.nextString(),
    type: String = Random.nextString(),
    surface: String = Random.nextString(),
    rooms: String = Random.nextString(),
    image: String = Random.nextString(),
    location: String = Random.nextString(),
    price: Price = Random.nextPrice(),
    isMine: Boolean = Random.nextBoolean()
) = NorroTra(
    adId = adId,
    type = type,
    surface = surface,
    rooms = rooms,
    image = image,
    location = location,
    price = price,
    isMine = isMine
)
