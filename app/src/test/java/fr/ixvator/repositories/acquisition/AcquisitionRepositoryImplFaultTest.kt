/*
 * Tests how the SEO keywords use case, running over the real repository and a fake service,
 * handles HTTP error responses: 400 means the page key is missing and any other error code is
 * technical.
 */
package fr.ixvator.repositories.acquisition

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.acquisition.entities.SeoKeywordsEntity
import fr.ixvator.usecases.acquisition.AcquisitionUseCase
import fr.ixvator.usecases.acquisition.entities.SeoKeywordsError
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class AcquisitionRepositoryImplFaultTest {

    /** Retrofit hands a non-2xx answer back as an error Response, without throwing. */
    private fun keywordsAnswered(code: Int) = runBlocking {
        // The service answers every page id with an error response of the given code and an empty
        // body.
        AcquisitionUseCase(AcquisitionRepositoryImpl(object : AcquisitionApiService {
            override suspend fun getSeoKeywordsByPageId(pageId: String) = Response.error<SeoKeywordsEntity>(code, "".toResponseBody())
        }))("page")
    }

    @Test
    fun `a 400 answer means the page key is missing, other http errors are technical`() {
        // A 400 answer maps to KeyMissing.
        assertEquals(ResultOf.Failure(SeoKeywordsError.KeyMissing), keywordsAnswered(400))
        // 503 has no mapping of its own, so it falls back to Technical.
        assertEquals(ResultOf.Failure(SeoKeywordsError.Technical), keywordsAnswered(503))
    }
}
