/*
 * Checks how AdReportV2UseCase.reasons turns the V2 abuse reasons into option groups. Reasons
 * sharing a reason title fall under one group and keep their order. A link inside a comment is
 * pulled out as the description url. The repository fake answers with fixed data, and the user
 * repository throws on getUser, so the test also shows that reasons() does not read the user.
 */
package fr.ixvator.features.adreport

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ad.AdViewRepository
import fr.ixvator.repositories.ad.phonenumber.BriteRaException
import fr.ixvator.repositories.ad.phonenumber.BriteRaResponse
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReasonV1Response
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReasonV2Response
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReportException
import fr.ixvator.repositories.user.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AdReportV2UseCaseTest {

    private val repository = object : AdViewRepository {
        override suspend fun phoneNumber(adId: String, referrerId: String?): ResultOf<BriteRaResponse, BriteRaException> =
            ResultOf.Failure(BriteRaException)
        override suspend fun getAbuseReasonsV1(): ResultOf<List<AdAbuseReasonV1Response>, AdAbuseReportException> =
            ResultOf.Success(emptyList())
        // Both entries share the reason Fraud, so they must end up in one group. Only the first
        // comment contains a link.
        override suspend fun getAbuseReasonsV2(): ResultOf<List<AdAbuseReasonV2Response>, AdAbuseReportException> =
            ResultOf.Success(
                listOf(
                    AdAbuseReasonV2Response(id = "1", reason = "Fraud", subReason = "Fake", comment = "See www.example.com/help"),
                    AdAbuseReasonV2Response(id = "2", reason = "Fraud", subReason = "Scam", comment = "No link"),
                )
            )
        override suspend fun reportAbuseV1(adId: String, motiveId: String, name: String, email: String, message: String) =
            ResultOf.Success(Unit)
        override suspend fun reportAbuseV2(adId: String, reasonId: String, name: String, email: String, message: String) =
            ResultOf.Success(Unit)
    }

    private val users = object : UserRepository {
        // Throws if called, which fails the test.
        override fun getUser(): User = throw UnsupportedOperationException()
        override fun saveUser() = Unit
        override fun updateUserAccount(account: Account) = Unit
    }

    @Test
    fun `reasons are grouped under their reason and a link in a comment is found`() = runBlocking {
        // The cast throws ClassCastException if reasons() returns a failure, which fails the test
        // early.
        val options = (AdReportV2UseCase(repository, users).reasons() as ResultOf.Success).value

        val group = options.single()
        assertEquals("Fraud", group.title)
        assertEquals(listOf("1", "2"), group.children.map { it.id })
        val described = group.children.first().description!!
        // The url is the link text as written in the comment, with no scheme added.
        assertEquals("www.example.com/help", described.url)
        // A comment without a link still yields a description, but its url is null.
        assertEquals(null, group.children[1].description!!.url)
    }
}
