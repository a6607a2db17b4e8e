/*
 * Turns repository responses for the default attachment and for uploads into AttachmentResult
 * values. Success bodies go through map(). Error bodies are decoded into an ErrorResponse with the
 * unauthenticated Retrofit's converter, and the first error's code and wording go into Denied.
 * getDefaultAttachment decodes any unsuccessful response this way, while upload decodes only a 422
 * that has a body.
 */
package fr.ixvator.attachment.usecase

import fr.ixvator.attachment.contract.AttachmentContract
import fr.ixvator.attachment.entity.AttachmentResult
import fr.ixvator.attachment.entity.ErrorEntity
import fr.ixvator.attachment.entity.ErrorResponse
import fr.ixvator.repositories.attachment.AttachmentRepository
import fr.ixvator.repositories.attachment.entity.AttachmentResponse

import io.reactivex.Single

import java.io.File

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Response
import retrofit2.Retrofit

class AttachmentUseCase @Inject constructor(
    private val attachmentRepository: AttachmentRepository,
    @Named("Unauthenticated") private val retrofit: Retrofit
) : AttachmentContract.Interactor {

    private companion object {
        const val NETWORK_ERROR_FORM_CODE = 422
    }

    override fun getDefaultAttachment(): Single<AttachmentResult> =
        attachmentRepository
            .getDefaultAttachment()
            .map {
                when {
                    // 204 is tested before isSuccessful because a 204 also counts as successful
                    // but has no body, and map(null) would throw.
                    it.code() == 204 -> AttachmentResult.SuccessNoDefaultAttachment
                    it.isSuccessful -> AttachmentResult.Success(attachment = map(it.body()))
                    else -> deniedWithMessage(it)
                }
            }

    override fun upload(file: File): Single<AttachmentResult> =
        attachmentRepository
            .uploadAttachment(file)
            .map {
                when {
                    it.isSuccessful -> {
                        AttachmentResult.Success(attachment = map(it.body()))
                    }
                    // Other failures, for example a 500 or a 422 without a body, give a bare
                    // Denied with no code, which tracking reports as a technical error.
                    it.code() == NETWORK_ERROR_FORM_CODE && it.errorBody() != null -> {
                        deniedWithMessage(it)
                    }
                    else -> AttachmentResult.Denied()
                }
            }

    /**
     * Only the first error is kept, and an empty list gives a bare Denied.
     */
    private fun deniedWithMessage(it: Response<AttachmentResponse>): AttachmentResult.Denied {
        val listOfErrors = extractErrors(it)
        return if (listOfErrors.isNotEmpty()) {
            AttachmentResult.Denied(errorCode(listOfErrors[0].code), listOfErrors[0].wording)
        } else {
            AttachmentResult.Denied()
        }
    }

    private fun extractErrors(it: Response<AttachmentResponse>): List<ErrorEntity> {
        // A null error body or null errors field yields an empty list, while an IOException from
        // convert on malformed JSON propagates as an error of the Single.
        val converter = retrofit.responseBodyConverter<ErrorResponse>(ErrorResponse::class.java, emptyArray())
        return it.errorBody()?.let { body ->
            converter.convert(body)?.errors ?: emptyList()
        } ?: emptyList()
    }

    private fun errorCode(value: String?): ErrorCode {
        return try {
            // Matches the value strings such as "ERROR_FILE_TOO_LARGE"; null, empty or
            // unknown codes all fall back to CORRUPT.
            ErrorCode.values().first { it.value == value }
        } catch (exception: NoSuchElementException) {
            ErrorCode.CORRUPT
        }
    }

    /**
     * Each value is the code string matched against the error entries' code by errorCode.
     */
    enum class ErrorCode(val value: String) {
        FORMAT("ERROR_FILE_INVALID_FORMAT"),
        SIZE("ERROR_FILE_TOO_LARGE"),
        CORRUPT("ERROR_FILE_CORRUPTED")
    }
}
