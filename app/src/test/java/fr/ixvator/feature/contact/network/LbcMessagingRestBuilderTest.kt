/*
 * Verifies the order of interceptors for a Retrofit service built by LbcMessagingRestBuilder, and
 * that its base URL is applied. A request passes through the injected OkHttp client's own
 * interceptor first and then through the messaging interceptor. The messaging interceptor throws a
 * Captured exception holding the request it received, so the final request can be inspected
 * without any network call.
 */
package fr.ixvator.feature.contact.network

import com.oblera.domain.messaging.repositories.source.interceptor.MessagingRequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Call
import retrofit2.http.GET

class LbcMessagingRestBuilderTest {

    private interface Api {
        @GET("conversations")
        fun conversations(): Call<ResponseBody>
    }

    /** Stops the call once the messaging interceptor has run, so no network is touched. */
    private class Captured(val request: Request) : RuntimeException()

    @Test
    fun `messaging calls go through the injected client and then the messaging interceptor`() {
        val injectedClient = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("X-Shared", "yes").build()) }
            .build()
        val messagingInterceptor = object : MessagingRequestInterceptor {
            override fun intercept(request: Request): Request = throw Captured(request)
        }
        val builder = LbcMessagingRestBuilder("https://messaging.example.invalid/", messagingInterceptor, injectedClient)

        /**
         * Captured escapes from execute and assertThrows hands it back. Its X-Shared header proves
         * the injected client's interceptor ran before the messaging one.
         */
        val captured = assertThrows(Captured::class.java) {
            builder.build(Api::class.java).conversations().execute()
        }

        assertEquals("yes", captured.request.header("X-Shared"))
        assertEquals("https://messaging.example.invalid/conversations", captured.request.url.toString())
    }
}
