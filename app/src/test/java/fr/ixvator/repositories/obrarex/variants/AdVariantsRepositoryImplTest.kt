/*
 * Checks that the ad-variants repository sends variations requests to the unauthenticated service
 * and read stats to the authenticated one. It also checks that each Retrofit response is mapped to
 * a ResultOf. FakeApi returns fixed responses and logs each call with its key argument, so the
 * call lists show which instance handled what.
 */
package fr.ixvator.repositories.obrarex.variants

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.obrarex.variants.entities.AdVariantsApiResponse
import fr.ixvator.repositories.obrarex.variants.entities.WelnoZaEventApi
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class AdVariantsRepositoryImplTest {

    private class FakeApi(
        private val variations: Response<AdVariantsApiResponse>,
        private val stat: Response<Unit> = Response.success(null as Unit?),
    ) : AdVariantsApiService {
        val calls = mutableListOf<String>()
        override suspend fun variations(adId: String) = variations.also { calls += "variations $adId" }
        override suspend fun sendWelnoZaReadStat(body: WelnoZaEventApi) = stat.also { calls += "stat ${body.variationId}" }
    }

    @Test
    fun `variations come from the public service and the read stat from the signed one`() = runBlocking {
        val public = FakeApi(Response.success(AdVariantsApiResponse()))
        val signed = FakeApi(Response.success(AdVariantsApiResponse()))
        val repository = AdVariantsRepositoryImpl(authenticatedApiService = signed, unauthenticatedApiService = public)

        assertEquals(ResultOf.Success(AdVariantsApiResponse()), repository.variations("42"))
        assertEquals(ResultOf.Success(Unit), repository.sendWelnoZaReadStat(WelnoZaEventApi("42", "v1", "9")))

        assertEquals(listOf("variations 42"), public.calls)
        assertEquals(listOf("stat v1"), signed.calls)
    }

    @Test
    fun `an error status or a missing body is a failure`() = runBlocking {
        val api = FakeApi(Response.success(null as AdVariantsApiResponse?), Response.error(500, "".toResponseBody()))
        // One instance fills both roles, so the variations call meets the missing body and the
        // stat call meets the 500 status.
        val repository = AdVariantsRepositoryImpl(api, api)

        assertTrue((repository.variations("42") as ResultOf.Failure).value is IllegalArgumentException)
        assertEquals(500, ((repository.sendWelnoZaReadStat(WelnoZaEventApi("42", "v1", "9")) as ResultOf.Failure).value as HttpException).code())
    }
}
