/*
 * Runs SeltaVikRepositoryImpl on a real Retrofit service whose OkHttp client answers every request
 * with a fixed status and an empty body. Each answer passes through Retrofit, the
 * kotlinx.serialization converter, the repository's error mapping and then the use cases. A 401
 * must reach the add favorite, remove favorite and read use cases as the landlord's refusal. A 204
 * must reach them as Success(Unit).
 */
package fr.ixvator.repositories.seltavik

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.seltavik.AddProspectiveTenantToFavoriteUseCase
import fr.ixvator.usecases.seltavik.ReadProspectiveTenantUseCase
import fr.ixvator.usecases.seltavik.RemoveProspectiveTenantFromFavoriteUseCase
import fr.ixvator.usecases.seltavik.model.applicationread.ActivateApplicationReadError
import fr.ixvator.usecases.seltavik.model.applicationread.ActivateApplicationReadRequest
import fr.ixvator.usecases.seltavik.model.favorite.AddToFavoriteError
import fr.ixvator.usecases.seltavik.model.favorite.FavoriteRequest
import fr.ixvator.usecases.seltavik.model.favorite.RemoveFromFavoriteError
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.create

class SeltaVikRepositoryImplFaultTest {

    /** The real Retrofit service, every call answered with [code] by an interceptor: no network. */
    private fun repositoryAnswering(code: Int): SeltaVikRepositoryImpl {
        // The interceptor never calls chain.proceed, so no connection is attempted. OkHttp's
        // Response.Builder requires a request, a protocol, a code and a message, which is why all
        // four are set.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status $code")
                .body("".toResponseBody()).build()
        }.build()
        // The base URL is only needed to build Retrofit and is never contacted. create is
        // Retrofit's reified extension, and the converter reads bodies as JSON through
        // kotlinx.serialization.
        val service: SeltaVikApiService = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType())).build().create()
        return SeltaVikRepositoryImpl(service)
    }

    @Test
    fun `a refused favorite or read answer reaches the use cases as the landlord's refusal, not as a success`() = runBlocking {
        // The interceptor keeps no state, so one repository can serve all three calls below.
        val refused = repositoryAnswering(401)
        val request = FavoriteRequest(prospectiveTenantUserId = "u1", listId = 42)

        assertEquals(ResultOf.Failure(AddToFavoriteError.LandlordCannotAddToFavorite), AddProspectiveTenantToFavoriteUseCase(refused)(request))
        assertEquals(
            ResultOf.Failure(RemoveFromFavoriteError.LandlordCannotRemoveFromFavorite),
            RemoveProspectiveTenantFromFavoriteUseCase(refused)(request)
        )
        assertEquals(
            ResultOf.Failure(ActivateApplicationReadError.LandlordCannotActivateApplicationRead),
            ReadProspectiveTenantUseCase(refused)(ActivateApplicationReadRequest(prospectiveTenantUserId = "u1", listId = 42))
        )
        // A 204 with an empty body must still count as a success, even though there is no body to
        // decode.
        assertEquals(ResultOf.Success(Unit), AddProspectiveTenantToFavoriteUseCase(repositoryAnswering(204))(request))
    }
}
