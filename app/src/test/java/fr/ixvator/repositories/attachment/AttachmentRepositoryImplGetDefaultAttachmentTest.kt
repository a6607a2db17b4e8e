package fr.ixvator.repositories.attachment

import fr.ixvator.domains.jobapplicationspace.error.AttachmentRequestFailure
import fr.ixvator.domains.jobapplicationspace.usecases.GetAttachmentUseCaseImpl
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.attachment.entity.AttachmentResponse
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class AttachmentRepositoryImplGetDefaultAttachmentTest {

    private fun getAnswering(response: Response<AttachmentResponse>) =
        GetAttachmentUseCaseImpl(AttachmentRepositoryImpl(object : AttachmentApiService {
            override suspend fun uploadAttachment(filePart: MultipartBody.Part): Response<AttachmentResponse> =
                throw UnsupportedOperationException()
            override suspend fun markAttachmentAsDefault(attachmentId: Map<String, String>): Response<Unit> =
                throw UnsupportedOperationException()
            override suspend fun deleteDefaultAttachment(): Response<Unit> = throw UnsupportedOperationException()
            override suspend fun getDefaultAttachment() = response
        }))

    @Test
    fun `the stored default resume is read, and a refused read is denied`() = runBlocking {
        val stored = getAnswering(
            Response.success(AttachmentResponse("a1", "resume.pdf", "2024-05-03T10:00:00.000000Z", "https://pdf", null)),
        )()
        assertEquals("a1", (stored as ResultOf.Success).value.attachmentId)
        assertEquals(
            ResultOf.Failure(AttachmentRequestFailure.Denied("HTTP code: 401")),
            getAnswering(Response.error(401, "".toResponseBody()))(),
        )
    }
}
