/*
 * Checks LandingPageRepositoryImpl against a fake service whose answer is a lambda of the
 * requested URL. A successful response with a body becomes a Success wrapping the entity in
 * LandingPageResponse. A 204 with no body is NoContent, while a 200 with no body is Technical. An
 * IOException becomes Network, and a CancellationException is not turned into a result but
 * propagates out of the call.
 */
package fr.ixvator.repositories.landingpage

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.landingpage.entities.LandingPageEntity
import fr.ixvator.repositories.landingpage.entities.LandingPageError
import fr.ixvator.repositories.landingpage.entities.LandingPageResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.CancellationException

class LandingPageRepositoryImplTest {

    private class FakeApi(private val answer: (String) -> Response<LandingPageEntity>) : LandingPageApiService {
        override suspend fun getLandingPageContent(url: String): Response<LandingPageEntity> = answer(url)
    }

    private fun page(answer: (String) -> Response<LandingPageEntity>) =
        runBlocking { LandingPageRepositoryImpl(FakeApi(answer)).getLandingPage("/offers") }

    @Test
    fun `a page with content is returned and an empty one is no content`() {
        val entity = LandingPageEntity(url = "/offers", name = "offers")

        assertEquals(ResultOf.Success(LandingPageResponse(entity)), page { Response.success(entity) })
        // Response.success(204, null) and Response.success(null) differ only in status (204
        // against the default 200), so the repository tells the two empty cases apart by the code.
        assertEquals(ResultOf.Failure(LandingPageError.NoContent), page { Response.success<LandingPageEntity>(204, null) })
        assertEquals(ResultOf.Failure(LandingPageError.Technical), page { Response.success(null) })
    }

    @Test
    fun `a connection failure is a network error and a cancelled call is rethrown`() {
        assertEquals(ResultOf.Failure(LandingPageError.Network), page { throw IOException("offline") })
        // java.util.concurrent.CancellationException is the type coroutine cancellation uses on
        // the JVM, so turning it into a Failure would hide cancellation from callers.
        assertThrows(CancellationException::class.java) { page { throw CancellationException("left") } }
    }
}
