/*
 * Checks the classified deposit repository. Submit, validate and update each turn their JSON
 * string into a request body and send it to the matching API call. An error body is parsed into a
 * ClassifiedErrorResponse with the Retrofit instance the repository is given, which is built here
 * with a Gson converter. The fake API logs each endpoint with the body text it received and
 * answers every call with the same success.
 */
package fr.ixvator.repositories.newdeposit.repository

import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.api.DepositClassifiedApiService
import fr.ixvator.repositories.newdeposit.entities.ClassifiedErrorResponse
import fr.ixvator.repositories.newdeposit.entities.ClassifiedResponse
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DepositClassifiedRepositoryImplTest {

    private class FakeApi : DepositClassifiedApiService {
        val calls = mutableListOf<String>()
        private fun answer(call: String, body: RequestBody): Single<Response<ClassifiedResponse>> {
            // Writes the request body into an Okio buffer and reads it back as UTF-8, so the log
            // holds the exact JSON that was sent.
            calls += "$call ${Buffer().also { body.writeTo(it) }.readUtf8()}"
            return Single.just(Response.success(ClassifiedResponse(status = "ok", adId = "9", orderId = null)))
        }
        override fun submit(requestBody: RequestBody) = answer("submit", requestBody)
        override fun update(adListId: String, requestBody: RequestBody) = answer("update $adListId", requestBody)
        override fun validate(requestBody: RequestBody) = answer("validate", requestBody)
    }

    /**
     * No call goes through this Retrofit instance. The base URL is set only because Retrofit
     * cannot be built without one.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Test
    fun `each command sends its json to its own endpoint`() {
        val api = FakeApi()
        val repository = DepositClassifiedRepositoryImpl(retrofit, api)

        // submitted collects every emitted resource, and only the last one is checked to be a
        // Success carrying the API's answer.
        val submitted = repository.submit("""{"a":1}""").toList().blockingGet()
        repository.validate("""{"b":2}""").toList().blockingGet()
        repository.update("42", """{"c":3}""").toList().blockingGet()

        assertEquals(listOf("""submit {"a":1}""", """validate {"b":2}""", """update 42 {"c":3}"""), api.calls)
        assertEquals(ClassifiedResponse("ok", "9", null), (submitted.last() as Resource.Success).data)
    }

    @Test
    fun `an error body is read as the classified error`() {
        // The nested details array must map onto the inner details type, with message and field in
        // that order.
        val body = """{"status":"invalid","details":[{"message":"too short","field":"subject"}]}""".toResponseBody()

        assertEquals(
            ClassifiedErrorResponse(
                "invalid",
                listOf(ClassifiedErrorResponse.ClassifiedErrorDetailsResponse("too short", "subject")),
            ),
            DepositClassifiedRepositoryImpl(retrofit, FakeApi()).parseClassifiedError(body),
        )
    }
}
