/*
 * Runs FeedbackQuestionnaireRepositoryImpl.get over a real Retrofit service whose OkHttp client
 * never reaches the network. An interceptor answers every request with the given status and an
 * empty body. The test expects 401 and 500 to become FeedbackQuestionnaireError.Unknown, and 204
 * No Content to become AlreadyRated.
 */
package com.fenlelia.repositories.feedbackquestionnaire

import com.fenlelia.repositories.feedbackquestionnaire.entities.FeedbackQuestionnaireError
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.create

class FeedbackQuestionnaireRepositoryImplFaultTest {

    /** The real Retrofit service, answered with [code] by an interceptor: no network. */
    private fun getAnsweredWith(code: Int) = runBlocking {
        // The interceptor never calls chain.proceed, so the built response is returned for any
        // request and nothing is sent.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status $code")
                .body("".toResponseBody()).build()
        }.build()
        // Retrofit needs a base URL to build even though no request gets past the interceptor; the
        // converter decodes any body with kotlinx Json.
        val service: SearchForOpenFeedbackApiService = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType())).build().create()
        FeedbackQuestionnaireRepositoryImpl(service).get("Bearer trade-1")
    }

    @Test
    fun `a refused or failed lookup is an unknown error, only no content means already rated`() {
        assertTrue((getAnsweredWith(401) as ResultOf.Failure).value is FeedbackQuestionnaireError.Unknown)
        assertTrue((getAnsweredWith(500) as ResultOf.Failure).value is FeedbackQuestionnaireError.Unknown)
        assertEquals(ResultOf.Failure(FeedbackQuestionnaireError.AlreadyRated), getAnsweredWith(204))
    }
}
