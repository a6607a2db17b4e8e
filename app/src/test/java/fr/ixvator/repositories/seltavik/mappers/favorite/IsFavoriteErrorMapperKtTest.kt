/*
 * Runs the real SeltaVikRepositoryImpl through its is-favorite call against a fake API service and
 * checks the ResultOf it returns. A response with the flag gives Success. A thrown IOException
 * gives the Network error, and a thrown HTTP error or a response without the flag gives Unknown.
 * Every other service method goes to a proxy that throws, so the test breaks if the repository
 * calls anything else.
 */
package fr.ixvator.repositories.seltavik.mappers.favorite

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.seltavik.SeltaVikApiService
import fr.ixvator.repositories.seltavik.SeltaVikRepositoryImpl
import fr.ixvator.repositories.seltavik.entities.favorite.FavoriteRequest as FavoriteRequestEntity
import fr.ixvator.repositories.seltavik.entities.favorite.IsFavoriteResponse
import fr.ixvator.usecases.seltavik.model.favorite.FavoriteRequest
import fr.ixvator.usecases.seltavik.model.favorite.IsFavorite
import fr.ixvator.usecases.seltavik.model.favorite.IsFavoriteError
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class IsFavoriteErrorMapperKtTest {

    /**
     * A JDK dynamic proxy implementing the service whose handler throws on any method; it is the
     * delegate for everything the fake below does not override.
     */
    private val otherCalls = Proxy.newProxyInstance(
        SeltaVikApiService::class.java.classLoader, arrayOf(SeltaVikApiService::class.java)
    ) { _, _, _ -> error("not the is-favorite call") } as SeltaVikApiService

    /**
     * Builds a fresh repository around a service whose is-favorite call runs the given lambda,
     * which may return or throw, and blocks on the suspend call; the request values are fixed
     * because only the answer varies.
     */
    private fun isFavorite(answer: () -> IsFavoriteResponse) = runBlocking {
        SeltaVikRepositoryImpl(object : SeltaVikApiService by otherCalls {
            override suspend fun isProspectiveTenantInFavorite(request: FavoriteRequestEntity) = answer()
        }).isProspectiveTenantInFavorite(FavoriteRequest(prospectiveTenantUserId = "u1", listId = 42))
    }

    @Test
    fun `the favorite flag is returned, a lost connection is a network error and any status is unknown`() {
        assertEquals(ResultOf.Success(IsFavorite(true)), isFavorite { IsFavoriteResponse(isFavorite = true) })
        assertEquals(ResultOf.Failure(IsFavoriteError.Network), isFavorite { throw IOException("connection reset") })

        // The same exception instance is thrown and expected inside Unknown, since Throwable
        // equality is identity.
        val gone = HttpException(Response.error<Any>(410, "".toResponseBody()))
        assertEquals(ResultOf.Failure(IsFavoriteError.Unknown(gone)), isFavorite { throw gone })
        // A response built with no arguments must end as Unknown; only the error's type is
        // checked, as its cause is not known to the test.
        assertTrue((isFavorite { IsFavoriteResponse() } as ResultOf.Failure).value is IsFavoriteError.Unknown)
    }
}
