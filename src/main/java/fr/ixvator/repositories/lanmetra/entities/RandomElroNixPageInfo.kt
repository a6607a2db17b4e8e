/*
 * Produces a random ElroNixPageInfoResponse for tests. The public builder passes its receiver to a
 * private helper, which fills every OpenedIncidentInformation field from that same Random.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.libraries.standardlibraryextensions.nextAlphabeticalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextZonedDateTime
import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

@TestOnly
fun Random.nextElroNixPageInfoResponse() = ElroNixPageInfoResponse(
    openedIncidentInformationResponse = nextOpenedIncidentInformation(),
)

/**
 * adTitle uses an alphabetical string, while the other text fields use nextString, and the
 * expiration date comes from nextZonedDateTime.
 */
private fun Random.nextOpenedIncidentInformation() = OpenedIncidentInformation(
    description = this.nextString(),
    adId = this.nextString(),
    adPictureURL = this.nextString(),
    isAnIncidentPossible = this.nextBoolean(),
    adTitle = this.nextAlphabeticalString(),
    expirationDate = this.nextZonedDateTime(),
)
