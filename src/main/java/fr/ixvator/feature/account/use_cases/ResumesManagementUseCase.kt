/*
 * Turns attachment repository responses about the user's default resume into ResumeRequestResult
 * values for the UI. Each public method maps the HTTP Response inside the repository's Single, so
 * HTTP errors arrive as Denied values rather than stream errors. Upload chains two requests,
 * marking the new attachment as default only after the upload succeeds. Fetching, deleting and
 * cancelling switch to the Android main thread before mapping; upload does not.
 */
package fr.ixvator.feature.account.use_cases

import fr.ixvator.attachment.entity.ErrorResponse
import fr.ixvator.feature.account.entities.Resume
import fr.ixvator.feature.account.use_cases.mapper.toResume
import fr.ixvator.repositories.attachment.AttachmentRepository
import fr.ixvator.repositories.attachment.entity.AttachmentResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

class ResumesManagementUseCase(
    private val attachmentRepository: AttachmentRepository,
    private val errorParser: Converter<ResponseBody, ErrorResponse>
) {

    fun getDefault(): Single<ResumeRequestResult> {
        return attachmentRepository.getDefaultAttachment()
            .observeOn(AndroidSchedulers.mainThread())
            .map { parseGetDefaultResponse(it) }
    }

    /**
     * 204 is tested before isSuccessful because it also counts as successful but has no body to
     * convert into a resume.
     */
    private fun parseGetDefaultResponse(response: Response<AttachmentResponse>): ResumeRequestResult {
        return when {
            response.code() == HttpURLConnection.HTTP_NO_CONTENT -> ResumeRequestResult.SuccessNoDefault
            response.isSuccessful -> ResumeRequestResult.Success(response.body().toResume())
            else -> ResumeRequestResult.Denied(extractErrors(response))
        }
    }

    fun upload(file: File): Single<ResumeRequestResult> {
        return attachmentRepository.uploadAttachment(file)
            .flatMap { markAttachmentAsDefault(it) }
    }

    /**
     * Returns a Single so the success branch can chain a second request; the failure branches are
     * wrapped with Single.just.
     */
    private fun markAttachmentAsDefault(response: Response<AttachmentResponse>): Single<ResumeRequestResult> {
        return when {
            // 422: the uploaded file format was rejected
            response.code() == 422 -> Single.just(ResumeRequestResult.DeniedFileFormat(extractErrors(response)))
            !response.isSuccessful -> Single.just(ResumeRequestResult.Denied(extractErrors(response)))
            else -> {
                val resume = response.body().toResume()
                // If marking fails after a successful upload, the result is Denied with only the
                // status code as its message, e.g. a 500 gives "500".
                attachmentRepository.markAttachmentAsDefault(resume.id)
                    .map { if (it.isSuccessful) {ResumeRequestResult.Success(resume)} else {ResumeRequestResult.Denied(it.code().toString())} }
            }
        }
    }

    /**
     * Meant for unsuccessful responses, whose errorBody holds the server's error payload; the
     * message is the parsed ErrorResponse's toString.
     */
    private fun extractErrors(response: Response<AttachmentResponse>): String = errorParser.convert(response.errorBody()).toString()

    /**
     * The resume is not sent; it is returned in Success so the caller keeps it and can pass it to
     * cancelDeletion to restore it.
     */
    fun delete(resume: Resume): Single<ResumeRequestResult> {
        return attachmentRepository.deleteDefaultAttachment()
            .observeOn(AndroidSchedulers.mainThread())
            .map { parseGenericResponse(resume, it) }
    }

    /**
     * Undoes a deletion by marking the same resume id as default again.
     */
    fun cancelDeletion(resume: Resume): Single<ResumeRequestResult> {
        return attachmentRepository.markAttachmentAsDefault(resume.id)
            .observeOn(AndroidSchedulers.mainThread())
            .map { parseGenericResponse(resume, it) }
    }

    private fun parseGenericResponse(resume: Resume, response: Response<Unit>): ResumeRequestResult {
        return if (response.isSuccessful) {
            ResumeRequestResult.Success(resume)
        } else ResumeRequestResult.Denied(response.code().toString())
    }

}
