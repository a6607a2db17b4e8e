/*
 * Closed set of attachment request failures. Three variants carry an optional server message and
 * three are message-less singletons, so `when` checks can be exhaustive.
 */
package fr.ixvator.domains.jobapplicationspace.error

sealed interface AttachmentRequestFailure {
    data class Denied(val errorMessage: String?) : AttachmentRequestFailure
    data class FailedToMarkAsDefault(val errorMessage: String?) : AttachmentRequestFailure
    data class DeniedFileFormat(val errorMessage: String?) : AttachmentRequestFailure
    data object Technical : AttachmentRequestFailure
    data object Network : AttachmentRequestFailure
    data object FailedUpload : AttachmentRequestFailure
}
