/*
 * Runs each attachment call through apiCall, which turns a returned value into Success and any
 * thrown error into a Failure. Calls with a body use successBody; those without use checkSuccess.
 */
package fr.ixvator.repositories.attachment

import fr.ixvator.domains.jobapplicationspace.error.AttachmentRequestFailure
import fr.ixvator.domains.jobapplicationspace.model.Attachment
import fr.ixvator.domains.jobapplicationspace.repositories.AttachmentRepository
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.attachment.entity.AttachmentResponse
import fr.ixvator.repositories.attachment.mapper.toAttachment
import fr.ixvator.repositories.attachment.mapper.toAttachmentMultipartBody
import fr.ixvator.repositories.attachment.mapper.toAttachmentRequestFailure
import fr.ixvator.repositories.attachment.mapper.toMarkAttachmentAdDefaultBody
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.reflect.KClass
import retrofit2.HttpException
import retrofit2.Response

/**
 * A non-2xx answer is an [HttpException]; an answer without a complete attachment is a technical
 * failure. Every failure goes through [toAttachmentRequestFailure].
 */
internal class AttachmentRepositoryImpl @Inject constructor(
    private val apiService: AttachmentApiService,
) : AttachmentRepository {

    override suspend fun getDefaultAttachment(): ResultOf<Attachment, AttachmentRequestFailure> =
        apiCall(AttachmentResponse::class) { apiService.getDefaultAttachment().successBody().toAttachment() }

    override suspend fun uploadAttachment(file: File): ResultOf<Attachment, AttachmentRequestFailure> =
        apiCall(AttachmentResponse::class) {
            apiService.uploadAttachment(toAttachmentMultipartBody(file)).successBody().toAttachment()
        }

    /**
     * Only the status matters here; any body is ignored.
     */
    override suspend fun markAttachmentAsDefault(attachmentId: String): ResultOf<Unit, AttachmentRequestFailure> =
        apiCall(Unit::class) { apiService.markAttachmentAsDefault(toMarkAttachmentAdDefaultBody(attachmentId)).checkSuccess() }

    override suspend fun deleteDefaultAttachment(): ResultOf<Unit, AttachmentRequestFailure> =
        apiCall(Unit::class) { apiService.deleteDefaultAttachment().checkSuccess() }

    /**
     * Being inline lets the lambdas call the suspending service methods although apiCall itself
     * does not suspend. bodyType names the class the body should decode to, Unit for calls without
     * one.
     */
    private inline fun <T> apiCall(bodyType: KClass<*>, call: () -> T): ResultOf<T, AttachmentRequestFailure> =
        try {
            ResultOf.Success(call())
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the catch-all so a cancelled coroutine stops instead
            // of becoming a Failure.
            throw e
        } catch (e: Throwable) {
            // The throwable becomes an ApiCallFailure first; bodyType is then handed to
            // detectJsonDecodingExceptions before the AttachmentRequestFailure mapping.
            val failure = e.toApiCallFailure()
            failure.detectJsonDecodingExceptions(bodyType)
            ResultOf.Failure(failure.toAttachmentRequestFailure())
        }

    private fun <T> Response<T>.checkSuccess() {
        if (!isSuccessful) throw HttpException(this)
    }

    private fun <T> Response<T>.successBody(): T {
        // The status is checked first: Retrofit leaves body() null on a non-2xx answer, so without
        // this check the error would surface as requireNotNull's exception instead of
        // HttpException.
        checkSuccess()
        return requireNotNull(body())
    }
}
