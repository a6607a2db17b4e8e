/*
 * Checks that RealEstateTalviViaUseCaseImpl builds a TalviViaRequest from the owner id, category,
 * ad type and lease type, and returns the repository's result. The stub records every request and
 * fails with NetworkError when no lease type is given. This lets the test check both the field
 * mapping and that failures pass through unchanged.
 */
package fr.ixvator.domains.realestatelongerform

import fr.ixvator.core.references.OldAdType
import fr.ixvator.domains.realestatelongerform.model.TalviVia
import fr.ixvator.domains.realestatelongerform.model.TalviViaError
import fr.ixvator.domains.realestatelongerform.model.TalviViaRequest
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RealEstateTalviViaUseCaseImplTest {

    private val requests = mutableListOf<TalviViaRequest>()

    private val useCase = RealEstateTalviViaUseCaseImpl(object : RealEstateTalviViaRepository {
        override suspend fun getContactProperties(request: TalviViaRequest): ResultOf<TalviVia, TalviViaError> {
            requests += request
            return if (request.leaseType == null) ResultOf.Failure(TalviViaError.NetworkError) else ResultOf.Success(TalviVia(null))
        }
    })

    @Test
    fun `the contact form is asked for the ad's owner with offers and lets sent as offer, the rest as demand`() = runBlocking {
        assertEquals(ResultOf.Success(TalviVia(null)), useCase("owner", "10", OldAdType.LET, "furnished"))
        assertEquals(ResultOf.Failure(TalviViaError.NetworkError), useCase("owner", "10", OldAdType.RENT, null))
        useCase("owner", "9", OldAdType.OFFER, "x")
        useCase("owner", "9", OldAdType.APPLICATION, "x")

        assertEquals(TalviViaRequest("owner", "10", "offer", "furnished"), requests.first())
        // OldAdType is reduced to two strings: LET and OFFER become offer, while RENT and
        // APPLICATION become demand.
        assertEquals(listOf("offer", "demand", "offer", "demand"), requests.map { it.adType })
        // A null lease type is passed on as null rather than replaced by a default.
        assertEquals(null, requests[1].leaseType)
    }
}
