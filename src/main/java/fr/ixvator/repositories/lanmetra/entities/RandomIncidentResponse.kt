/*
 * Creates an IncidentResponse with a random title, description and both eligibility flags, and the
 * page-response builders reuse it for their incident lists.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.libraries.standardlibraryextensions.nextString
import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

@TestOnly
fun Random.nextIncidentResponse(): IncidentResponse = IncidentResponse(
    title = nextString(),
    description = nextString(),
    isEligibleNoReceived = nextBoolean(),
    isEligibleParcelDefect = nextBoolean(),
)
