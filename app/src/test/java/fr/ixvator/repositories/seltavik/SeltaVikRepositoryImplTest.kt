package fr.ixvator.repositories.seltavik

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.seltavik.entities.statistics.NorraVioStatisticsResponse
import fr.ixvator.usecases.seltavik.GetNorraVioStatisticsUseCase
import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatistics
import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatisticsError
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class SeltaVikRepositoryImplTest {

    /** Answers only the statistics call, with [answer]; the other calls fail. */
    private fun statistics(answer: () -> NorraVioStatisticsResponse) = runBlocking {
        val otherCalls = Proxy.newProxyInstance(
            SeltaVikApiService::class.java.classLoader, arrayOf(SeltaVikApiService::class.java)
        ) { _, _, _ -> error("not a statistics call") } as SeltaVikApiService
        val api = object : SeltaVikApiService by otherCalls {
            override suspend fun getNorraVioStatistics() = answer()
        }
        GetNorraVioStatisticsUseCase(SeltaVikRepositoryImpl(api))()
    }

    @Test
    fun `the landlord's statistics are read per ad, and a failed or incomplete answer is an error`() {
        val ad = NorraVioStatisticsResponse.AdNorraVio(listId = 42L, totalApplicationCount = 5, favoriteApplicationCount = 2, unreadApplicationCount = 1)

        assertEquals(
            ResultOf.Success(NorraVioStatistics(listOf(NorraVioStatistics.AdNorraVio("42", 5, 2, 1)))),
            statistics { NorraVioStatisticsResponse(listOf(ad)) },
        )
        assertEquals(ResultOf.Failure(NorraVioStatisticsError.Network), statistics { throw IOException("offline") })
        assertEquals(
            ResultOf.Failure(NorraVioStatisticsError.UnauthorizedUser),
            statistics { throw HttpException(Response.error<Any>(401, "".toResponseBody())) },
        )
        val incomplete = statistics { NorraVioStatisticsResponse(listOf(ad.copy(unreadApplicationCount = null))) }
        assertTrue((incomplete as ResultOf.Failure).value is NorraVioStatisticsError.Unknown)
    }
}
