/*
 * Tests the add and remove favorite calls of SeltaVikRepositoryImpl with FakeApi. FakeApi answers
 * those two calls with a chosen status, or a lost connection, and sends every other service method
 * to a proxy that throws. A use-case FavoriteRequest must reach the service as the entity
 * FavoriteRequest with the same fields. A lost connection must map to Network, a 400 to
 * MalformedJsonBody, and any other error status to Unknown.
 */
package fr.ixvator.repositories.seltavik

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.seltavik.entities.favorite.FavoriteRequest as FavoriteRequestEntity
import fr.ixvator.usecases.seltavik.model.favorite.AddToFavoriteError
import fr.ixvator.usecases.seltavik.model.favorite.FavoriteRequest
import fr.ixvator.usecases.seltavik.model.favorite.RemoveFromFavoriteError
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** The calls other than the favorite ones fail: these tests never make them. */
private val otherCalls = Proxy.newProxyInstance(
    SeltaVikApiService::class.java.classLoader, arrayOf(SeltaVikApiService::class.java)
) { _, _, _ -> error("not a favorite call") } as SeltaVikApiService

class SeltaVikRepositoryImplFavoriteTest {

    /**
     * Reused by each test; its fields are copied into the entity request that the service
     * receives.
     */
    private val request = FavoriteRequest(prospectiveTenantUserId = "u1", listId = 42)

    /** Answers the favorite calls with [answer] (a status code, or null for a lost connection). */
    private class FakeApi(private val answer: Int?) : SeltaVikApiService by otherCalls {
        // Every request is recorded, including those that end in a failure.
        val received = mutableListOf<FavoriteRequestEntity>()
        // The request is recorded before the answer is chosen, so even a lost connection leaves a
        // trace in received.
        private fun respond(request: FavoriteRequestEntity): Response<Unit> {
            received += request
            // A null answer stands for a dropped connection and throws instead of returning a
            // response.
            val code = answer ?: throw IOException("connection reset")
            // Statuses below 300 return a successful Unit response; others return an error
            // response with an empty body.
            return if (code < 300) Response.success(code, Unit) else Response.error(code, "".toResponseBody())
        }
        override suspend fun addProspectiveTenantToFavorite(request: FavoriteRequestEntity) = respond(request)
        override suspend fun removeProspectiveTenantFromFavorite(request: FavoriteRequestEntity) = respond(request)
    }

    @Test
    fun `removing a favorite sends the tenant and the ad and succeeds`() = runBlocking {
        val api = FakeApi(204)
        assertEquals(ResultOf.Success(Unit), SeltaVikRepositoryImpl(api).removeProspectiveTenantFromFavorite(request))
        // Exactly one request reached the service, equal to the entity built from the same user id
        // and list id.
        assertEquals(listOf(FavoriteRequestEntity(prospectiveTenantUserId = "u1", listId = 42)), api.received)
    }

    @Test
    fun `a lost connection, a bad request and another status map to their own favorite errors`() = runBlocking {
        // Each call builds a fresh FakeApi, so the answers of the cases below never mix.
        fun add(code: Int?) = runBlocking { SeltaVikRepositoryImpl(FakeApi(code)).addProspectiveTenantToFavorite(request) }
        fun remove(code: Int?) = runBlocking { SeltaVikRepositoryImpl(FakeApi(code)).removeProspectiveTenantFromFavorite(request) }

        assertEquals(ResultOf.Failure(AddToFavoriteError.Network), add(null))
        assertEquals(ResultOf.Failure(AddToFavoriteError.MalformedJsonBody), add(400))
        // FakeApi returns the 500 as an error response without throwing, yet Unknown is expected
        // to carry an HttpException with that status, so the repository builds it from the
        // response.
        val addUnknown = (add(500) as ResultOf.Failure).value as AddToFavoriteError.Unknown
        assertEquals(500, (addUnknown.throwable as HttpException).code())

        assertEquals(ResultOf.Failure(RemoveFromFavoriteError.Network), remove(null))
        assertEquals(ResultOf.Failure(RemoveFromFavoriteError.MalformedJsonBody), remove(400))
        // A 503 is another unlisted status and is also expected to become Unknown.
        assertTrue((remove(503) as ResultOf.Failure).value is RemoveFromFavoriteError.Unknown)
    }
}
