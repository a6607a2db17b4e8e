/*
 * Sends Tealium load events for attachment upload outcomes, all under the same page id. Success
 * sends a fixed event type, and failure picks the event type from the denial's error code.
 */
package fr.ixvator.attachment.tracking

import fr.ixvator.attachment.entity.AttachmentResult
import fr.ixvator.attachment.usecase.AttachmentUseCase
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumLoadV2

private const val pageId = "4"

class AttachmentTracking(
    private val tealiumTagger: TealiumTagger
) {

    fun onUploadSuccess() {
        tealiumTagger.send(TealiumLoadV2(eventType = "ad_reply::email::formulaire::pj_ok", pageId = pageId))
    }

    fun onUploadFailed(result: AttachmentResult.Denied? = null) {
        // A null result, a null code or CORRUPT all fall through to the technical-error event,
        // because only SIZE and FORMAT have their own event types.
        val message = when (result?.errorCode) {
            AttachmentUseCase.ErrorCode.SIZE -> "ad_reply::email::formulaire::pj_weight_error"
            AttachmentUseCase.ErrorCode.FORMAT -> "ad_reply::email::formulaire::pj_format_error"
            else -> "ad_reply::email::formulaire::pj_technical_error"
        }
        tealiumTagger.send(TealiumLoadV2(eventType = message, pageId = pageId))
    }
}
