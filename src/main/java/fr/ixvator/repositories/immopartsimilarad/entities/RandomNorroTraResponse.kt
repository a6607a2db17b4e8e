/*
 * Builds randomly filled ImmoPartNorroTraResponse values and their nested Group, Item and Location
 * parts for tests, as extension functions on Random. Every argument has a random default, so a
 * caller overrides only the fields a test cares about. The response builder calls the group and
 * location builders, and each group calls the item builder, so one call yields a full tree with a
 * single group by default. Some parameter names differ from the constructor names:
 * similarItemsCount fills size, groups fills prices, and Location maps cityLabel to cityId,
 * countryCode to country, and department and region codes and names to their id and name fields.
 * The similarItemsCount and adId defaults come from the default Random, so seeding the receiver
 * does not fix them.
 */
package fr.ixvator.repositories.immopartsimilarad.entities

import fr.ixvator.core.Price
import fr.ixvator.core.nextPrice
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.repositories.immopartsimilarad.entities.ImmoPartNorroTraResponse.Group
import fr.ixvator.repositories.immopartsimilarad.entities.ImmoPartNorroTraResponse.Group.Item
import fr.ixvator.repositories.immopartsimilarad.entities.ImmoPartNorroTraResponse.Location
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/************* ImmoPartNorroTraResponse *************/

@TestOnly
public fun Random.nextImmoPartNorroTraResponse(
    average: Price = nextPrice(this),
    groups: List<Group> = arrayListOf(nextImmoPartNorroTraGroup()),
    similarItemsCount: Int = Random.nextInt(),
    adId: Long = Random.nextLong(),
    location: Location = nextImmoPartNorroTraLocation()
) = ImmoPartNorroTraResponse(
    average = average,
    prices = groups,
    size = similarItemsCount,
    adId = adId,
    location = location
)

/************* ImmoPartNorroTraResponse.Group *************/

@TestOnly
public fun Random.nextImmoPartNorroTraGroup(
    minPrice: Price = nextPrice(this),
    maxPrice: Price = nextPrice(this),
    numberOfItems: Int = nextInt(0, 5)
) = Group(
    minPrice = minPrice,
    maxPrice = maxPrice,
    // Items are drawn from the default Random, not from the receiver
    items = List(numberOfItems) {
        // Because numberOfItems defaults to nextInt(0, 5), a group holds 0 to 4 items, so an empty
        // items list is a normal result, and each item gets its own freshly drawn fields.
        Random.nextImmoPartNorroTraGroupItem()
    }
)

/************* ImmoPartNorroTraResponse.Group.Item *************/

@TestOnly
public fun Random.nextImmoPartNorroTraGroupItem(
    adId: Long? = nextLong(),
    type: String? = nextString(),
    surface: String? = nextString(),
    rooms: String? = nextString(),
    image: String? = nextString(),
    location: String? = nextString(),
    price: Price? = nextPrice(this)
) = Item(
    adId = adId,
    type = type,
    rooms = rooms,
    surface = surface,
    price = price,
    image = image,
    location = location
)

/************* ImmoPartNorroTraResponse.Location *************/

@TestOnly
public fun Random.nextImmoPartNorroTraLocation(
    city: String? = nextString(),
    cityLabel: String? = nextString(),
    zipCode: String? = nextNumericalString(5),
    countryCode: String? = nextString(),
    departmentCode: String? = nextString(),
    departmentName: String? = nextString(),
    isShape: Boolean? = nextBoolean(),
    latitude: Double? = nextDouble(),
    longitude: Double? = nextDouble(),
    provider: String? = nextString(),
    regionCode: String? = nextString(),
    regionName: String? = nextString(),
    source: String? = nextString(),
) = Location(
    city = city,
    cityId = cityLabel,
    zipcode = zipCode,
    country = countryCode,
    departementId = departmentCode,
    departement = departmentName,
    isShape = isShape,
    latitude = latitude,
    longitude = longitude,
    provider = provider,
    regionId = regionCode,
    region = regionName,
    source = source
)
