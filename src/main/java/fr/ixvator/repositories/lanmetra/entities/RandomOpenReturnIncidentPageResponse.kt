/*
 * Builds a random OpenReturnIncidentPageResponse for tests, with three random incidents and an
 * expiration zero to four days after now.
 */
package fr.ixvator.repositories.lanmetra.entities

import org.jetbrains.annotations.TestOnly
import java.time.ZonedDateTime
import kotlin.random.Random

@TestOnly
fun Random.nextOpenReturnIncidentPageResponse() = OpenReturnIncidentPageResponse(
    incidentInfoResponse = IncidentInfoResponse(
        expirationDate = ZonedDateTime.now().plusDays(nextLong(0, 5)),
        incidentList = List(3) { nextIncidentResponse() },
    ),
)
