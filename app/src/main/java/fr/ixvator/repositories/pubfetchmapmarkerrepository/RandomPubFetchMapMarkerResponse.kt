package fr.ixvator.repositories.pubfetchmapmarkerrepository

import fr.ixvator.libraries.standardlibraryextensions.nextString
import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

/**
 * Builds random [PubFetchMapMarkerResponse] instances for testing
 */
@TestOnly
fun Random.nextPubFetchMapMarkerResponse(
    city: String? = nextString(),
    address1: String? = nextString(),
    address2: String? = nextString(),
    zipCode: String? = nextString(),
    url: String? = nextString(),
    latitude: Double? = nextDouble(),
    longitude: Double? = nextDouble(),
    title: String? = nextString(),
    content: String? = nextString(),
    phoneNumber: String? = nextString(),
) = PubFetchMapMarkerResponse(
    city,
    address1,
    address2,
    zipCode,
    url,
    latitude,
    longitude,
    title,
    content,
    phoneNumber,
)
