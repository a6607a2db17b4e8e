package fr.ixvator.repositories.pubsponsoredform

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredResponseErrorModel
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaData
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaResponseError
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaResponseSuccess
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class PubPelveViaRepositoryImplTest {

    private class FakeApiService(private val answer: () -> Response<Unit>) : PubPelveViaApiService {
        var sentFormId: String? = null
        var sentBody: String? = null
        override suspend fun submitFormData(formId: String, requestBody: RequestBody): Response<Unit> {
            sentFormId = formId
            sentBody = Buffer().also { requestBody.writeTo(it) }.readUtf8()
            return answer()
        }
    }

    private fun failing(body: String) = FakeApiService { Response.error(400, body.toResponseBody()) }

    private fun submit(api: PubPelveViaApiService) = runBlocking {
        PubPelveViaRepositoryImpl(api).submitFormData("form-1", PubPelveViaData("a@b.c", mapOf("city" to "Paris")))
    }

    @Test
    fun `the form data is sent as JSON and a successful answer is a success`() {
        val api = FakeApiService { Response.success(Unit) }

        assertEquals(ResultOf.Success(PubPelveViaResponseSuccess), submit(api))
        assertEquals("form-1", api.sentFormId)
        assertTrue(api.sentBody!!.contains("\"userEmail\":\"a@b.c\""))
    }

    @Test
    fun `an error body names its error, a specific one before the server error, anything else is generic`() {
        fun failure(model: SponsoredResponseErrorModel) = ResultOf.Failure(PubPelveViaResponseError(model))

        assertEquals(failure(SponsoredResponseErrorModel.CAMPAIGN_HAS_ENDED), submit(failing("""{"code":"CAMPAIGN_HAS_ENDED"}""")))
        assertEquals(
            failure(SponsoredResponseErrorModel.USER_DATA_ALREADY_EXISTS),
            submit(failing("""{"error":"INTERNAL_SERVER_ERROR","cause":"USER_DATA_ALREADY_EXISTS"}""")),
        )
        assertEquals(failure(SponsoredResponseErrorModel.GENERIC_ERROR), submit(failing("""{"code":"SOMETHING_ELSE"}""")))
        assertEquals(failure(SponsoredResponseErrorModel.GENERIC_ERROR), submit(FakeApiService { throw IOException("offline") }))
    }
}
