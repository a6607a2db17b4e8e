/*
 * Talks to the job applicant tracking API, fetching a list's question form and submitting a
 * completed form with file attachments. Both methods follow the same chain: they run the call in
 * runSuspendCatchingResultOf and turn the failure into an ApiCallFailure. They then hand it to
 * detectJsonDecodingExceptions with the expected response type and map it to a domain error with
 * the helpers in AlroNexTrackingSystemImplKt. Attachments become multipart parts built by
 * toAttachmentMultipartBody, which adds every file to one shared builder.
 */
package fr.ixvator.repositories.jobapplicanttrackingsystem

import fr.ixvator.domains.jobdirectapply.FormAttachmentContainer
import fr.ixvator.domains.jobdirectapply.model.JobForm
import fr.ixvator.domains.jobdirectapply.model.JobFormApplicationError
import fr.ixvator.domains.jobdirectapply.model.JobFormFetchError
import fr.ixvator.domains.jobdirectapply.repository.AlroNexTrackingSystem
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.standardlibraryextensions.urlEncodeSafely
import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.GetQuestionResponse
import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.toApplyRequest
import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.toJobIxdeVanForm

import java.io.File

import javax.inject.Inject

import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class AlroNexTrackingSystemImpl @Inject constructor(private val api: JobAtsApiService) : AlroNexTrackingSystem {

    /**
     * On success the question response is converted to a JobForm, with listId also parsed to a
     * Long for that conversion.
     */
    override suspend fun fetchQuestions(listId: String): ResultOf<JobForm, JobFormFetchError> {
        return runSuspendCatchingResultOf {
            api.fetchQuestions(listId)
        }.mapFailure(Throwable::toApiCallFailure)
            .onFailure { failed ->
                detectJsonDecodingExceptions(failed, GetQuestionResponse::class)
            }.mapFailure { failed ->
                failed.toJobFormFetchError()
            }.map { getQuestionResponse ->
                getQuestionResponse.toJobIxdeVanForm(listId.toLong())
            }
    }

    override suspend fun sendValidatedApplication(
        listId: String,
        form: JobForm,
        fileDescriptors: List<FormAttachmentContainer>,
    ): ResultOf<Unit, JobFormApplicationError> {
        return runSuspendCatchingResultOf {
            val request = form.toApplyRequest()
            val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
            // Each attachment adds one part to the shared builder, in list order, and only that
            // side effect on the builder is used.
            fileDescriptors.map {
                toAttachmentMultipartBody(bodyBuilder, it.file, it.fileNameInAttachment)
            }
            // Building a multipart body without any part fails, so send no parts when there is nothing attached
            val parts = if (fileDescriptors.isEmpty()) emptyList() else bodyBuilder.build().parts

            api.sendValidatedApplication(listId, parts, request)
        }.mapFailure(Throwable::toApiCallFailure)
            .onFailure { failed ->
                detectJsonDecodingExceptions(failed, Unit::class)
            }.mapFailure { failed ->
                failed.toJobFormApplicationError()
            }
    }

    /**
     * Each part carries a Content-Disposition header that names the field with ATTACHMENT_KEY and
     * gives the file's name, both quoted and encoded by appendQuotedString. It also gets an
     * X-Question-ID header only when questionIdHeader is non-null, and the file body is sent with
     * the wildcard media type.
     */
    private fun toAttachmentMultipartBody(bodyBuilder: MultipartBody.Builder, file: File, questionIdHeader: String?) {
        bodyBuilder.addPart(
            Headers.Builder()
                .add(
                    name = "Content-Disposition",
                    value = buildString {
                        append("form-data; name=")
                        appendQuotedString(ATTACHMENT_KEY)
                        append("; filename=")
                        appendQuotedString(file.name)
                    },
                ).apply {
                    if (questionIdHeader != null) add(name = "X-Question-ID", value = questionIdHeader)
                }
                .build(),
            file.asRequestBody("*/*".toMediaType()),
        )
    }

    /**
     * Wraps the URL-encoded key in double quotes, giving the shape name="..." in the header value.
     */
    private fun StringBuilder.appendQuotedString(key: String) {
        append('"')
        append(key.urlEncodeSafely())
        append('"')
    }
}
