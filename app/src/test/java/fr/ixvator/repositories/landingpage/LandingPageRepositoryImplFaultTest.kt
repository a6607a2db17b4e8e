/*
 * Drives LandingPageRepositoryImpl with an API that answers every URL with an error Response of a
 * given status. It checks the status-to-error mapping: 404 is NotFound, 400 is KeyMissing and 500
 * is Technical.
 */
package fr.ixvator.repositories.landingpage

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.landingpage.entities.LandingPageEntity
import fr.ixvator.repositories.landingpage.entities.LandingPageError
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class LandingPageRepositoryImplFaultTest {

    /** Retrofit hands a non-2xx answer back as an error Response, without throwing. */
    private fun pageAnswered(code: Int) = runBlocking {
        // The URL passed by the repository is ignored, so only the status decides the result.
        LandingPageRepositoryImpl(object : LandingPageApiService {
            override suspend fun getLandingPageContent(url: String) = Response.error<LandingPageEntity>(code, "".toResponseBody())
        }).getLandingPage("/offers")
    }

    @Test
    fun `an http error answer is mapped by its status, a missing page being not found`() {
        assertEquals(ResultOf.Failure(LandingPageError.NotFound), pageAnswered(404))
        assertEquals(ResultOf.Failure(LandingPageError.KeyMissing), pageAnswered(400))
        assertEquals(ResultOf.Failure(LandingPageError.Technical), pageAnswered(500))
    }
}
