/*
 * Checks AdReportV1UseCase on three points: the V1 reasons map to AdReportReason values, a report
 * passes the form values through to reportAbuseV1, and failures are handled differently by the two
 * calls. The fake repository takes the reasons result and the report result in its constructor. It
 * records the arguments of the last reportAbuseV1 call, and its V2 members answer a Default
 * failure.
 */
package fr.ixvator.features.adreport.old

import fr.ixvator.features.adreport.AdReportError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ad.AdViewRepository
import fr.ixvator.repositories.ad.phonenumber.BriteRaException
import fr.ixvator.repositories.ad.phonenumber.BriteRaResponse
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReasonV1Response
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReasonV2Response
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReportException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AdReportV1UseCaseTest {

    private class FakeRepository(
        val reasons: ResultOf<List<AdAbuseReasonV1Response>, AdAbuseReportException>,
        val report: ResultOf<Unit, AdAbuseReportException>,
    ) : AdViewRepository {
        /**
         * Null until reportAbuseV1 runs. Afterwards it holds the last call's ad id, motive id,
         * name, email and message, in that order.
         */
        var reported: List<String>? = null
        override suspend fun phoneNumber(adId: String, referrerId: String?): ResultOf<BriteRaResponse, BriteRaException> =
            ResultOf.Failure(BriteRaException)
        override suspend fun getAbuseReasonsV1() = reasons
        override suspend fun getAbuseReasonsV2(): ResultOf<List<AdAbuseReasonV2Response>, AdAbuseReportException> =
            ResultOf.Failure(AdAbuseReportException.Default)
        /**
         * Records the arguments whatever the result is, then returns that result.
         */
        override suspend fun reportAbuseV1(adId: String, motiveId: String, name: String, email: String, message: String) =
            report.also { reported = listOf(adId, motiveId, name, email, message) }
        override suspend fun reportAbuseV2(adId: String, reasonId: String, name: String, email: String, message: String) =
            ResultOf.Failure(AdAbuseReportException.Default)
    }

    @Test
    fun `reasons are mapped and a report is sent with the form values`() = runBlocking {
        val repository = FakeRepository(
            ResultOf.Success(listOf(AdAbuseReasonV1Response("1", "Fraud"), AdAbuseReasonV1Response("2", "Duplicate"))),
            ResultOf.Success(Unit),
        )
        val useCase = AdReportV1UseCase(repository)

        assertEquals(
            ResultOf.Success(listOf(AdReportReason("1", "Fraud"), AdReportReason("2", "Duplicate"))),
            useCase.reasons()
        )
        assertEquals(ResultOf.Success(Unit), useCase.report("ad", "2", "Jane", "j@x.fr", "Hello"))
        assertEquals(listOf("ad", "2", "Jane", "j@x.fr", "Hello"), repository.reported)
    }

    @Test
    fun `a failed report is turned into the report error while failed reasons keep the repository error`() = runBlocking {
        val useCase = AdReportV1UseCase(
            FakeRepository(ResultOf.Failure(AdAbuseReportException.Network), ResultOf.Failure(AdAbuseReportException.Network))
        )

        assertEquals(ResultOf.Failure(AdAbuseReportException.Network), useCase.reasons())
        // reasons() returns the repository's AdAbuseReportException.Network as it is, while
        // report() maps the same failure to AdReportError.Network. The use case accepts empty
        // name, email and message here.
        assertEquals(ResultOf.Failure(AdReportError.Network), useCase.report("ad", "1", "", "", ""))
    }
}
