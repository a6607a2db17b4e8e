/*
 * Adapts RemoteRepository attachment calls into app-level results. fetchSeller reads the default
 * attachment: a success becomes ResumeSuccess holding a Resume, a null value becomes
 * DashboardStatsSource, and a failure becomes ResumeError. fetchByName marks an attachment as
 * default. Both return Any, so callers must type-check the result.
 */
package app.paymentflow

import app.applications.DashboardStatsSource
import app.applications.Resume
import app.applications.ResumeError
import app.applications.ResumeSuccess
import app.payment2.RemoteRepository
import app.outcome.Outcome
import app.ui4.CVErrorMapper

class SellerRepository(
    private val repository: RemoteRepository,
) {
    suspend fun fetchSeller(): Any {
        return when (val result = repository.getDefaultAttachment()) {
            is Outcome.Success -> {
                // A success carrying null yields DashboardStatsSource, not an error.
                val attachmentResponse = result.value
                    ?: return DashboardStatsSource
                ResumeSuccess(
                    Resume(
                        id = attachmentResponse.attachmentId,
                        importDate = attachmentResponse.uploadedAt,
                        name = attachmentResponse.fileName,
                        url = attachmentResponse.pdfUrl,
                    )
                )
            }
            is Outcome.Failure -> ResumeError
        }
    }

    /**
     * The success value is re-wrapped unchanged, and only the failure payload passes through
     * CVErrorMapper.
     */
    suspend fun fetchByName(attachmentId: String): Any {
        return when (val result = repository.markAttachmentAsDefault(attachmentId)) {
            is Outcome.Success -> Outcome.Success(result.value)
            is Outcome.Failure -> Outcome.Failure(CVErrorMapper.map(result.value))
        }
    }
}
