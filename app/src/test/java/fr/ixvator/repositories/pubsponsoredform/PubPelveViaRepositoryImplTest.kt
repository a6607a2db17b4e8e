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

    private class FakeApiService(private val answer: () -> Response<Unit>) : PubPelveViaApiService {
        var sent: Pair<String, String>? = null
        override suspend fun submitFormData(formId: String, requestBody: RequestBody): Response<Unit> {
            sent = formId to Buffer().also { requestBody.writeTo(it) }.readUtf8()
            return answer()
        }
    }

    @Test
    fun `form data is posted as json and success is reported`() = runBlocking {
        val api = FakeApiService { Response.success(Unit) }

        val result = PubPelveViaRepositoryImpl(api)
            .submitFormData("form-1", PubPelveViaData("a@b.fr", mapOf("zip" to "75001")))

        assertEquals(ResultOf.Success(PubPelveViaResponseSuccess), result)
        assertEquals("form-1" to """{"userEmail":"a@b.fr","data":{"zip":"75001"}}""", api.sent)
    }

    @Test
    fun `error body names the error, other failures are generic`() = runBlocking {
        fun failure(model: SponsoredResponseErrorModel) = ResultOf.Failure(PubPelveViaResponseError(model))
        val body = """{"errorMessage":"INVALID_PHONE_NUMBER_FOR_USER_DATA"}""".toResponseBody()

        assertEquals(
            failure(SponsoredResponseErrorModel.INVALID_PHONE_NUMBER_FOR_USER_DATA),
            PubPelveViaRepositoryImpl(FakeApiService { Response.error(400, body) }).submitFormData("f", null),
        )
        assertEquals(
            failure(SponsoredResponseErrorModel.GENERIC_ERROR),
            PubPelveViaRepositoryImpl(FakeApiService { Response.error(500, "".toResponseBody()) }).submitFormData("f", null),
        )
        assertEquals(
            failure(SponsoredResponseErrorModel.GENERIC_ERROR),
            PubPelveViaRepositoryImpl(FakeApiService { throw IOException("offline") }).submitFormData("f", null),
        )
    }
}
