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
import org.junit.Test
import retrofit2.Response

class PubPelveViaRepositoryImplTest {

    private class FakeApi(private val answer: () -> Response<Unit>) : PubPelveViaApiService {
        var sent: Pair<String, String>? = null
        override suspend fun submitFormData(formId: String, requestBody: RequestBody): Response<Unit> {
            sent = formId to Buffer().also { requestBody.writeTo(it) }.readUtf8()
            return answer()
        }
    }

    private fun submit(api: PubPelveViaApiService) = runBlocking {
        PubPelveViaRepositoryImpl(api).submitFormData("f1", PubPelveViaData("a@b.fr", mapOf("city" to "Nantes")))
    }

    @Test
    fun `the form data is posted as json for the campaign`() {
        val api = FakeApi { Response.success(null as Unit?) }

        assertEquals(ResultOf.Success(PubPelveViaResponseSuccess), submit(api))
        assertEquals("f1" to """{"userEmail":"a@b.fr","data":{"city":"Nantes"}}""", api.sent)
    }

    @Test
    fun `a refusal gives the error named in its body and a failure the generic one`() {
        val refused = FakeApi { Response.error(409, """{"errorMessage":"USER_DATA_ALREADY_EXISTS"}""".toResponseBody()) }
        val unknown = FakeApi { Response.error(400, "oops".toResponseBody()) }

        assertEquals(ResultOf.Failure(PubPelveViaResponseError(SponsoredResponseErrorModel.USER_DATA_ALREADY_EXISTS)), submit(refused))
        assertEquals(ResultOf.Failure(PubPelveViaResponseError(SponsoredResponseErrorModel.GENERIC_ERROR)), submit(unknown))
        assertEquals(
            ResultOf.Failure(PubPelveViaResponseError(SponsoredResponseErrorModel.GENERIC_ERROR)),
            submit(FakeApi { throw IOException() }),
        )
    }
}
