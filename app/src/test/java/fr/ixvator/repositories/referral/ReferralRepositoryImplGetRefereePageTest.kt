/*
 * Tests getRefereePage on ReferralRepositoryImpl with a service stub that records each referrer
 * code and then returns or throws whatever the given lambda does. On success the entity comes back
 * wrapped in RefereePageResponse inside ResultOf.Success. An HTTP 400 is expected to become
 * CodeMissing and an HTTP 500 to become Technical.
 */
package fr.ixvator.repositories.referral

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.referral.entities.RefereePageEntity
import fr.ixvator.repositories.referral.entities.RefereePageError
import fr.ixvator.repositories.referral.entities.RefereePageResponse
import fr.ixvator.repositories.referral.entities.ReferrerPageEntity
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ReferralRepositoryImplGetRefereePageTest {

    /**
     * JUnit builds a new instance for each test, so this list starts empty in every test.
     */
    private val codes = mutableListOf<String>()

    /**
     * The lambda runs only when the repository calls getRefereePage, so a lambda that throws turns
     * that call into the failure under test.
     */
    private fun repository(page: () -> RefereePageEntity) = ReferralRepositoryImpl(object : ReferralApiService {
        override suspend fun getReferrerPage(): ReferrerPageEntity = error("not used")
        override suspend fun getRefereePage(referrerCode: String): RefereePageEntity {
            codes += referrerCode
            return page()
        }
    })

    @Test
    fun `the referee page is fetched for the referrer's code and wrapped as a response`() = runBlocking {
        val page = RefereePageEntity(title = "Welcome", listInfos = listOf("10 euros"))

        assertEquals(ResultOf.Success(RefereePageResponse(page)), repository { page }.getRefereePage("ABC123"))
        // The code reaches the service unchanged and only once.
        assertEquals(listOf("ABC123"), codes)
    }

    @Test
    fun `a bad request means the code is missing, another http status is technical`() = runBlocking {
        // The HttpException wraps a Retrofit error response with an empty body, so the expected
        // error depends only on the status code.
        fun httpError(code: Int) = repository { throw HttpException(Response.error<Any>(code, "".toResponseBody())) }

        // The code is empty here, but the 400 status still leads to CodeMissing.
        assertEquals(ResultOf.Failure(RefereePageError.CodeMissing), httpError(400).getRefereePage(""))
        assertEquals(ResultOf.Failure(RefereePageError.Technical), httpError(500).getRefereePage("ABC123"))
    }
}
