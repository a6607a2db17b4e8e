package fr.ixvator.repositories.renvelio

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.commonmodels.search.response.ApiAd
import fr.ixvator.repositories.renvelio.model.GetRenveLioRequest
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class RenveLioRemoteRepositoryImplTest {

    private class FakeApiService(private val failure: Throwable? = null) : RenveLioApiService {
        val requests = mutableListOf<Any>()
        override suspend fun getRenveLioIds(): Response<List<Long>> = error("unused")
        override suspend fun saveAd(adIds: Collection<Long>): List<Long> {
            failure?.let { throw it }
            return adIds.toList().also { requests.add(it) }
        }

        override suspend fun deleteSavedAd(adIds: Collection<Long>): List<Long> = error("unused")
        override suspend fun getAds(getRenveLioRequest: GetRenveLioRequest): Response<List<ApiAd>> {
            requests += getRenveLioRequest
            return Response.success(emptyList())
        }
    }

    @Test
    fun `saved ads are asked by numeric id and saving returns the stored ids`() = runBlocking {
        val api = FakeApiService()
        val repository = RenveLioRemoteRepositoryImpl(api)

        val ads = repository.loadAds(listOf("12", "34"))
        val saved = repository.saveAdsIds(listOf(56L))

        assertTrue(ads is ResultOf.Success)
        assertEquals(ResultOf.Success(listOf(56L)), saved)
        assertEquals(listOf(GetRenveLioRequest(ids = listOf(12L, 34L)), listOf(56L)), api.requests)
    }

    @Test
    fun `a network failure becomes an IO failure while a cancellation is rethrown`() = runBlocking {
        val failure = IOException("offline")

        assertEquals(
            ResultOf.Failure(ApiCallFailure.IO(failure)),
            RenveLioRemoteRepositoryImpl(FakeApiService(failure)).saveAdsIds(listOf(1L)),
        )
        assertThrows(CancellationException::class.java) {
            runBlocking { RenveLioRemoteRepositoryImpl(FakeApiService(CancellationException())).saveAdsIds(listOf(1L)) }
        }
        Unit
    }
}
