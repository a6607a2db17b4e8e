/*
 * Runs the real Retrofit service behind the repository against an OkHttp interceptor that builds
 * every response, so HTTP status handling is tested without a socket. A non-2xx status on either
 * endpoint must come back as the Network failure, never as an empty address or a success. A 200
 * JSON body is decoded into its address, and a bodiless 204 still counts as a successful transfer.
 */
package fr.ixvator.features.drasanix.repository

import com.fenlelia.drasanix.exceptions.ModifyAddressException
import fr.ixvator.libraries.resultof.ResultOf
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

class DrasaNixRepositoryImplFaultTest {

    /** The real Retrofit service, every call answered with [code] and [body] by an interceptor: no network. */
    private fun repositoryAnswering(code: Int, body: String = ""): DrasaNixRepositoryImpl {
        // The interceptor never calls chain.proceed, so no request leaves the process; each
        // response has the given code and the given body, which is empty by default.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status $code")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // The base URL is never reached; Retrofit only needs a valid URL that ends in a slash to
        // build the service.
        val service: DrasaNixApiService = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType())).build().create()
        return DrasaNixRepositoryImpl(service)
    }

    @Test
    fun `a refused return-address or transfer answer is a network failure, not an empty address or a success`() = runBlocking {
        val refused = repositoryAnswering(403)

        assertEquals(ResultOf.Failure(ModifyAddressException.Network), refused.getReturnAddress())
        assertEquals(ResultOf.Failure(ModifyAddressException.Network), refused.transferModifiedAddressToSeller("p1"))
        // The body uses the "address" key so the JSON converter can fill GetReturnAddressResponse
        // and the repository can hand back its string.
        assertEquals(ResultOf.Success("1 rue de la Paix"), repositoryAnswering(200, """{"address":"1 rue de la Paix"}""").getReturnAddress())
        assertEquals(ResultOf.Success(Unit), repositoryAnswering(204).transferModifiedAddressToSeller("p1"))
    }
}
