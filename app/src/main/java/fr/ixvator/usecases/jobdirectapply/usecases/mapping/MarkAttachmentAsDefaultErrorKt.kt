/*
 * Translates a domain attachment request failure into the use-case failure type, one case per
 * branch.
 */
package fr.ixvator.usecases.jobdirectapply.usecases.mapping

import fr.ixvator.domains.jobapplicationspace.error.AttachmentRequestFailure

/**
 * Both denial variants collapse into Denied, so callers cannot tell a refused file format apart;
 * since the when has no else branch, a new failure subtype will not compile until mapped here.
 */
internal fun AttachmentRequestFailure.toMarkAttachmentAsDefaultError(): MarkAttachmentAsDefaultError =
    when (this) {
        is AttachmentRequestFailure.Network -> MarkAttachmentAsDefaultError.Network
        is AttachmentRequestFailure.Denied,
        is AttachmentRequestFailure.DeniedFileFormat,
        -> MarkAttachmentAsDefaultError.Denied
        is AttachmentRequestFailure.FailedUpload -> MarkAttachmentAsDefaultError.FailedUpload
        is AttachmentRequestFailure.FailedToMarkAsDefault -> MarkAttachmentAsDefaultError.FailedToMarkAsDefault
        is AttachmentRequestFailure.Technical -> MarkAttachmentAsDefaultError.Technical
    }
