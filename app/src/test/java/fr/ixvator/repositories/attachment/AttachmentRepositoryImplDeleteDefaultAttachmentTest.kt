package fr.ixvator.repositories.attachment

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.attachment.entity.AttachmentResponse
import fr.ixvator.usecases.jobdirectapply.usecases.DeleteDefaultAttachmentUseCase
import fr.ixvator.usecases.jobdirectapply.usecases.mapping.MarkAttachmentAsDefaultError
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class AttachmentRepositoryImplDeleteDefaultAttachmentTest {

    private var deletions = 0

    private fun deleteAnswering(answer: Response<Unit>) =
        DeleteDefaultAttachmentUseCase(AttachmentRepositoryImpl(object : AttachmentApiService {
            override suspend fun uploadAttachment(filePart: MultipartBody.Part): Response<AttachmentResponse> =
                throw UnsupportedOperationException()
            override suspend fun markAttachmentAsDefault(attachmentId: Map<String, String>): Response<Unit> =
                throw UnsupportedOperationException()
            override suspend fun deleteDefaultAttachment(): Response<Unit> {
                deletions++
                return answer
            }
            override suspend fun getDefaultAttachment(): Response<AttachmentResponse> = throw UnsupportedOperationException()
        }))

    @Test
    fun `the default resume is deleted, and a refused deletion is denied`() = runBlocking {
        assertEquals(ResultOf.Success(Unit), deleteAnswering(Response.success(Unit))())
        assertEquals(1, deletions)
        assertEquals(ResultOf.Failure(MarkAttachmentAsDefaultError.Denied), deleteAnswering(Response.error(401, "".toResponseBody()))())
    }
}
