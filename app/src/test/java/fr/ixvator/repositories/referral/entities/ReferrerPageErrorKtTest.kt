/*
 * Checks how getReferrerPage maps its failures to ReferrerPageError. An HTTP 400 becomes
 * UserIdMissing. An HTTP 500 and a SerializationException from reading the body both become
 * Technical.
 */
package fr.ixvator.repositories.referral.entities

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.referral.ReferralApiService
import fr.ixvator.repositories.referral.ReferralRepositoryImpl
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ReferrerPageErrorKtTest {

    /**
     * The call is wrapped in runBlocking here, so each assertion below reads as a plain
     * synchronous comparison.
     */
    private fun referrerPageFailingWith(error: Throwable) = runBlocking {
        ReferralRepositoryImpl(object : ReferralApiService {
            override suspend fun getReferrerPage(): ReferrerPageEntity = throw error
            override suspend fun getRefereePage(referrerCode: String): RefereePageEntity = throw error
        }).getReferrerPage()
    }

    /**
     * The error body is empty, so the expected error rests on the status code alone.
     */
    private fun http(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    @Test
    fun `a bad request means the user id is missing and other failures are technical`() {
        assertEquals(ResultOf.Failure(ReferrerPageError.UserIdMissing), referrerPageFailingWith(http(400)))
        // An HTTP status other than 400 is expected to fall into Technical, not into a separate
        // error.
        assertEquals(ResultOf.Failure(ReferrerPageError.Technical), referrerPageFailingWith(http(500)))
        assertEquals(ResultOf.Failure(ReferrerPageError.Technical), referrerPageFailingWith(SerializationException("bad body")))
    }
}
