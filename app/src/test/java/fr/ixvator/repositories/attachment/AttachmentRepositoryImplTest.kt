/*
 * Exercises AttachmentRepositoryImpl through UploadAttachmentUseCaseImpl for uploads only: a
 * complete response gives Success, 422 DeniedFileFormat, 401 Denied, a success lacking fields
 * Technical, and a thrown IOException Network. Each case builds the chain around an anonymous
 * AttachmentApiService whose upload returns a fixed response.
 */
package fr.ixvator.repositories.attachment

import fr.ixvator.domains.jobapplicationspace.error.AttachmentRequestFailure
import fr.ixvator.domains.jobapplicationspace.usecases.UploadAttachmentUseCaseImpl
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.attachment.entity.AttachmentResponse
import java.io.File
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class AttachmentRepositoryImplTest {

    /**
     * Returns the use case itself; invoking it with a file runs the upload against the given
     * response.
     */
    private fun uploadAnswering(response: Response<AttachmentResponse>) =
        UploadAttachmentUseCaseImpl(AttachmentRepositoryImpl(object : AttachmentApiService {
            override suspend fun uploadAttachment(filePart: MultipartBody.Part) = response
            // The other endpoints throw, so a test fails if the upload path calls any of them.
            override suspend fun markAttachmentAsDefault(attachmentId: Map<String, String>): Response<Unit> =
                throw UnsupportedOperationException()
            override suspend fun deleteDefaultAttachment(): Response<Unit> = throw UnsupportedOperationException()
            override suspend fun getDefaultAttachment(): Response<AttachmentResponse> = throw UnsupportedOperationException()
        }))

    @Test
    fun `an upload gives the stored resume, a refused format or a technical failure`() = runBlocking {
        // A real temporary file is needed because the upload builds a multipart part from a file
        // on disk.
        val file = File.createTempFile("resume", ".pdf")
        val uploaded = uploadAnswering(
            Response.success(AttachmentResponse("a1", "resume.pdf", "2024-05-03T10:00:00.000000Z", "https://pdf", null)),
        )(file)
        assertEquals("a1", (uploaded as ResultOf.Success).value.attachmentId)
        // The failure keeps the status as the message "HTTP code: 422".
        assertEquals(
            ResultOf.Failure(AttachmentRequestFailure.DeniedFileFormat("HTTP code: 422")),
            uploadAnswering(Response.error(422, "".toResponseBody()))(file),
        )
        // A 200 whose name, date and URL are null gives Technical, so the upload treats those
        // fields as required.
        assertEquals(
            ResultOf.Failure(AttachmentRequestFailure.Technical),
            uploadAnswering(Response.success(AttachmentResponse("a1", null, null, null, null)))(file),
        )
    }

    @Test
    fun `a logged-out upload is denied and a lost connection is a network failure`() = runBlocking {
        val file = File.createTempFile("resume", ".pdf")
        // A 401 gives Denied with its status as "HTTP code: 401", not DeniedFileFormat.
        assertEquals(
            ResultOf.Failure(AttachmentRequestFailure.Denied("HTTP code: 401")),
            uploadAnswering(Response.error(401, "".toResponseBody()))(file),
        )
        // Built inline because the upload must throw rather than return a response.
        val offline = UploadAttachmentUseCaseImpl(AttachmentRepositoryImpl(object : AttachmentApiService {
            override suspend fun uploadAttachment(filePart: MultipartBody.Part): Response<AttachmentResponse> = throw IOException()
            override suspend fun markAttachmentAsDefault(attachmentId: Map<String, String>): Response<Unit> =
                throw UnsupportedOperationException()
            override suspend fun deleteDefaultAttachment(): Response<Unit> = throw UnsupportedOperationException()
            override suspend fun getDefaultAttachment(): Response<AttachmentResponse> = throw UnsupportedOperationException()
        }))(file)
        assertEquals(ResultOf.Failure(AttachmentRequestFailure.Network), offline)
    }
}

