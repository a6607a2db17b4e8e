/*
 * Suspendable callable that, when invoked, passes one message id and its attachment list to the
 * owner's replaceAttachments.
 */
package app.attachments2

import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity

class AttachmentCopyLambda(
    private val owner: AttachmentRepository,
    private val attachmentId: Long,
    private val attachments: List<AttachmentEntity>,
) {
    suspend operator fun invoke(): Unit = owner.replaceAttachments(attachmentId, attachments)
}
