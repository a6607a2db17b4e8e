/*
 * Builds a random ConformityValidationPageInformationResponse for tests, with one file id, an
 * acquisition date of now and three random incidents.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.libraries.standardlibraryextensions.nextString
import org.jetbrains.annotations.TestOnly
import java.time.ZonedDateTime
import kotlin.random.Random

/**
 * Expiration is 0 to 4 days after now, because nextLong excludes its upper bound. fileIds draws
 * from the default Random, not from the receiver.
 */
@TestOnly
fun Random.nextConformityValidationPageInfoResponse(): ConformityValidationPageInformationResponse = ConformityValidationPageInformationResponse(
    adResponse = AdResponse(adId = nextString()),
    fileIds = listOf(
        Random.nextString(),
    ),
    parcelResponse = ParcelResponse(
        acquisitionDate = ZonedDateTime.now(),
    ),
    incidentInfoResponse = IncidentInfoResponse(
        expirationDate = ZonedDateTime.now().plusDays(nextLong(0, 5)),
        incidentList = List(3) { nextIncidentResponse() },
    ),
)
