/*
 * Turns domain errors from validating, submitting and fetching a job form into the message the UI
 * shows, through one extension function per error type. Each is an exhaustive when expression, so
 * a new error subtype fails to compile until it gets a branch. Most validation errors get their
 * own message. Submission and fetch errors collapse into two: service unavailable for connectivity
 * and server problems, and internal error for the rest.
 */
package fr.ixvator.features.jobdirectapply.ui.mapping

import fr.ixvator.common.android.TextResource
import fr.ixvator.domains.jobdirectapply.model.JobFormApplicationError
import fr.ixvator.domains.jobdirectapply.model.JobFormFetchError
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError

/**
 * Maps a validation error to a user-facing error message.
 */
fun JobFormValidationError.mapToErrorResource(
    resources: JobIxdeVanResources
): TextResource = when (this) {
    is JobFormValidationError.FileTooBig -> resources.fileIsTooBig
    // Branches without is match single values. The is branches match subtypes, and of these only
    // the LegalNoticeNotChecked branch reads the error's data.
    JobFormValidationError.RequiredButEmpty -> resources.requiredField
    JobFormValidationError.WrongDateFormat -> resources.wrongDateFormat
    is JobFormValidationError.WrongFileFormat -> resources.wrongFileFormat
    is JobFormValidationError.WrongEmailFormat -> resources.wrongEmailFormat
    is JobFormValidationError.WrongPhoneFormat -> resources.wrongPhoneFormat
    is JobFormValidationError.WrongTextFormat -> resources.wrongTextFormat
    JobFormValidationError.Unknown -> resources.applicationInternalError
    is JobFormValidationError.LegalNoticeNotChecked -> resources.legalNoticeMessage(message)
}

fun JobFormApplicationError.mapToErrorResource(
    resources: JobIxdeVanResources
): TextResource = when (this) {
    JobFormApplicationError.BadRequest,
    JobFormApplicationError.Unauthorized,
    JobFormApplicationError.Unknown,
        -> resources.applicationInternalError

    JobFormApplicationError.Network,
    JobFormApplicationError.NotFound,
    JobFormApplicationError.ServerSide,
    JobFormApplicationError.ServiceUnavailable,
        -> resources.serviceUnavailableError
}

fun JobFormFetchError.mapToErrorResource(
    resources: JobIxdeVanResources
): TextResource = when (this) {
    // Same grouping as for submission errors, so fetching and submitting report identical texts
    // for matching failures.
    JobFormFetchError.Network,
    JobFormFetchError.NotFound,
    JobFormFetchError.ServerSide,
    JobFormFetchError.ServiceUnavailable,
        -> resources.serviceUnavailableError

    JobFormFetchError.Unauthorized,
    JobFormFetchError.BadRequest,
    JobFormFetchError.Unknown,
        -> resources.applicationInternalError
}
