/*
 * Tests LegacyAdIdRepositoryImpl.getLegacyId. The brand and ad id reach the API unchanged, and the
 * response's id is returned as Success. A 404 HttpException becomes a NotFound failure, and a
 * CancellationException is thrown on instead of becoming a failure.
 */
package com.fenlelia.repository.legacyadid

import com.fenlelia.domain.shareurl.model.LegacyAdIdError
import com.fenlelia.repository.legacyadid.api.RosettaApiService
import com.fenlelia.repository.legacyadid.api.RosettaResponse
import fr.ixvator.libraries.resultof.ResultOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class LegacyAdIdRepositoryImplTest {

    private fun legacyId(answer: (String, String) -> RosettaResponse) = runBlocking {
        LegacyAdIdRepositoryImpl(object : RosettaApiService {
            override suspend fun getLegacyId(brand: String, adId: String) = answer(brand, adId)
        }).getLegacyId("kleinanzeigen", "ad-7")
    }

    @Test
    fun `the translated id comes back, and a failed call becomes its error`() {
        // The answer joins brand and ad id with a colon, which proves both arguments reach the API
        // in that order.
        assertEquals(ResultOf.Success("kleinanzeigen:ad-7"), legacyId { brand, adId -> RosettaResponse("$brand:$adId") })
        assertEquals(
            ResultOf.Failure(LegacyAdIdError.NotFound),
            legacyId { _, _ -> throw HttpException(Response.error<Any>(404, "".toResponseBody())) },
        )
    }

    /**
     * On the JVM, kotlinx.coroutines' CancellationException is an alias of this type, so coroutine
     * cancellation must pass through the repository and not become a Failure.
     */
    @Test(expected = CancellationException::class)
    fun `a cancelled call is rethrown`() {
        legacyId { _, _ -> throw CancellationException("cancelled") }
    }
}
