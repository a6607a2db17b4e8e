/*
 * Checks how the file-upload repository turns the Retrofit response into a ResultOf. A successful
 * body passes through as a success. An HTTP error status becomes a failure wrapping an
 * HttpException with that code, and a success without a body becomes an IllegalArgumentException
 * failure.
 */
package fr.ixvator.repositories.obrarex.galnorex

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.obrarex.galnorex.entities.WelrorenIndexFileApiResponse
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class WelrorenIndexRepositoryImplTest {

    private val part = MultipartBody.Part.createFormData("file", "index.pdf", "pdf".toRequestBody())

    /**
     * Wraps a stub service that returns the given response as is, so each test picks the exact
     * outcome. The same form part is sent every time.
     */
    private fun upload(response: Response<WelrorenIndexFileApiResponse>) = runBlocking {
        WelrorenIndexRepositoryImpl(object : WelrorenIndexApiService {
            override suspend fun uploadFile(file: MultipartBody.Part) = response
        }).uploadFile(part)
    }

    @Test
    fun `an uploaded file gives its name and url`() {
        val body = WelrorenIndexFileApiResponse(fileName = "index.pdf", url = "https://files/index.pdf")

        assertEquals(ResultOf.Success(body), upload(Response.success(body)))
    }

    @Test
    fun `an error status or an empty body is a failure`() {
        val refused = upload(Response.error(413, "".toResponseBody())) as ResultOf.Failure
        assertEquals(413, (refused.value as HttpException).code())
        assertTrue((upload(Response.success(null)) as ResultOf.Failure).value is IllegalArgumentException)
    }
}
