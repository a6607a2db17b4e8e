/*
 * Holds every text the direct apply form shows, built once per instance as a TextResource from a
 * string id, so the error mapping functions and the view can pick them by property. The first
 * group serves validation, submission and fetch errors. The title and message pairs cover a sent
 * application, leaving without sending, and a failed submission.
 */
package fr.ixvator.features.jobdirectapply.ui.mapping

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.jobdirectapply.R
import javax.inject.Inject

/**
 * Provides localized text resources for the direct apply form UI.
 */
class JobIxdeVanResources @Inject constructor() {

    /**
     * Shared by the network, not-found, server-side and service-unavailable errors of both
     * fetching and submitting.
     */
    val serviceUnavailableError = TextResource.fromStringId(R.string.job_direct_apply_service_unavailable)
    /**
     * Also the fallback for bad-request, unauthorized and unknown errors, and for an unknown
     * validation error.
     */
    val applicationInternalError = TextResource.fromStringId(R.string.job_direct_apply_internal_error)
    val fileIsTooBig = TextResource.fromStringId(R.string.job_direct_apply_file_too_big)
    val wrongFileFormat = TextResource.fromStringId(R.string.job_direct_apply_wrong_file_format)
    val wrongEmailFormat = TextResource.fromStringId(R.string.job_direct_apply_error_email_validation)
    val wrongPhoneFormat = TextResource.fromStringId(R.string.job_direct_apply_error_phone_validation)
    val wrongTextFormat = TextResource.fromStringId(R.string.job_direct_apply_wrong_format)
    val wrongDateFormat = TextResource.fromStringId(R.string.job_direct_apply_wrong_date_format)
    val requiredField = TextResource.fromStringId(R.string.job_direct_apply_required)

    val applicationSentTitle = TextResource.fromStringId(R.string.job_direct_apply_success_title)
    val applicationSentMessage = TextResource.fromStringId(R.string.job_direct_apply_success_message)

    val applicationNotSentTitle = TextResource.fromStringId(R.string.job_direct_apply_back_title)
    val applicationNotSentMessage = TextResource.fromStringId(R.string.job_direct_apply_back_message)

    val applicationSentErrorTitle = TextResource.fromStringId(R.string.job_direct_apply_submission_error_title)
    val applicationSentErrorMessage = TextResource.fromStringId(R.string.job_direct_apply_submission_error_message)

    /**
     * Unlike the other members, this wraps text supplied at runtime instead of a string id, such
     * as the message carried by a LegalNoticeNotChecked error.
     */
    fun legalNoticeMessage(message: String): TextResource = TextResource.fromString(message)
}
