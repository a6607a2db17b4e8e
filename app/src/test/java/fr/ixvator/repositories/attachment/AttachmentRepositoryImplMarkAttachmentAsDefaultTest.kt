package fr.ixvator.repositories.attachment

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.attachment.entity.AttachmentResponse
import fr.ixvator.usecases.jobdirectapply.usecases.MarkResumeAttachmentAsDefaultUseCase
import fr.ixvator.usecases.jobdirectapply.usecases.mapping.MarkAttachmentAsDefaultError
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class AttachmentRepositoryImplMarkAttachmentAsDefaultTest {

    private val sent = mutableListOf<Map<String, String>>()

    private fun markAnswering(answer: () -> Response<Unit>) =
        MarkResumeAttachmentAsDefaultUseCase(AttachmentRepositoryImpl(object : AttachmentApiService {
            override suspend fun uploadAttachment(filePart: MultipartBody.Part): Response<AttachmentResponse> =
                throw UnsupportedOperationException()
            override suspend fun markAttachmentAsDefault(attachmentId: Map<String, String>): Response<Unit> {
                sent += attachmentId
                return answer()
            }
            override suspend fun deleteDefaultAttachment(): Response<Unit> = throw UnsupportedOperationException()
            override suspend fun getDefaultAttachment(): Response<AttachmentResponse> = throw UnsupportedOperationException()
        }))

    @Test
    fun `the resume id is sent as the default attachment`() = runBlocking {
        assertEquals(ResultOf.Success(Unit), markAnswering { Response.success(Unit) }("a1"))
        assertEquals(listOf(mapOf("attachment_id" to "a1")), sent)
    }

    @Test
    fun `a refused, failed or unreachable call becomes the use case's error`() = runBlocking {
        assertEquals(ResultOf.Failure(MarkAttachmentAsDefaultError.Denied), markAnswering { Response.error(401, "".toResponseBody()) }("a1"))
        assertEquals(ResultOf.Failure(MarkAttachmentAsDefaultError.Technical), markAnswering { Response.error(500, "".toResponseBody()) }("a1"))
        assertEquals(ResultOf.Failure(MarkAttachmentAsDefaultError.Network), markAnswering { throw IOException("offline") }("a1"))
    }
}
