/*
 * Turns a network ApiCallFailure into an attachment failure: HTTP 401 and 422 become denials
 * carrying the code, I/O and timeouts become Network, and everything else becomes Technical.
 */
package fr.ixvator.repositories.attachment.mapper

import fr.ixvator.domains.jobapplicationspace.error.AttachmentRequestFailure
import fr.ixvator.libraries.network.entity.ApiCallFailure

fun ApiCallFailure.toAttachmentRequestFailure(): AttachmentRequestFailure = when (this) {
    is ApiCallFailure.Http -> when (code) {
        // For example, an Http failure with code 403 falls to else and yields Technical.
        401 -> AttachmentRequestFailure.Denied("HTTP code: $code")
        422 -> AttachmentRequestFailure.DeniedFileFormat("HTTP code: $code")
        else -> AttachmentRequestFailure.Technical
    }
    is ApiCallFailure.IO, is ApiCallFailure.Timeout -> AttachmentRequestFailure.Network
    is ApiCallFailure.Parsing, is ApiCallFailure.Unknown -> AttachmentRequestFailure.Technical
}
