package fr.ixvator.repositories.immopartsimilarad.entities

import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/************* ImmoPartRealEstateAgencyResponse *************/

@TestOnly
public fun Random.nextImmoPartRealEstateAgencyResponse(
    userId: String? = nextString(10),
    onlineStoreId: Int? = nextInt(1, 100_000),
    onlineStoreName: String? = nextString(10),
    address: String? = nextString(10),
    logoUrl: String? = nextStringUrl(),
    coverUrl: String? = nextStringUrl(),
    websiteUrl: String? = nextStringUrl(),
): ImmoPartRealEstateAgencyResponse = ImmoPartRealEstateAgencyResponse(
    userId = userId,
    onlineStoreId = onlineStoreId,
    onlineStoreName = onlineStoreName,
    address = address,
    logoUrl = logoUrl,
    coverUrl = coverUrl,
    websiteUrl = websiteUrl
)
