/*
 * Builds a random return-request page response for tests.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.libraries.standardlibraryextensions.nextWord
import java.time.ZonedDateTime
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Passing hasDetails as false leaves returnDetails null, giving callers a response without return
 * details.
 */
@TestOnly
fun Random.nextRequestReturnInfoResponse(
    hasDetails: Boolean = true,
): RequestReturnPageResponse {
    // The end date lies zero to four days after now, since nextLong excludes its upper bound.
    // Three incidents are always generated.
    return RequestReturnPageResponse(
        incident = IncidentInfoResponse(
            endDate = ZonedDateTime.now().plusDays(nextLong(0, 5)),
            incidents = List(size = 3) { nextIncidentResponse() },
        ),
        returnDetails = if (hasDetails) ReturnDetailsResponse(refundMessage = nextWord(maxWordSize = 40)) else null,
    )
}
