/*
 * Closed set of singleton failure outcomes for marking an attachment as default, letting callers
 * branch exhaustively with when.
 */
package fr.ixvator.usecases.jobdirectapply.usecases.mapping

sealed interface MarkAttachmentAsDefaultError {
    object Denied : MarkAttachmentAsDefaultError
    object FailedToMarkAsDefault : MarkAttachmentAsDefaultError
    object FailedUpload : MarkAttachmentAsDefaultError
    object Network : MarkAttachmentAsDefaultError
    object Technical : MarkAttachmentAsDefaultError
}
