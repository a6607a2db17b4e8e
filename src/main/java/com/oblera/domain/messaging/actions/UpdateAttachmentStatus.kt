/*
 * Changes attachment statuses through the messaging agent. One call sets a single message to the
 * missing-permission status, and the other calls the agent's reset of permission errors to idle,
 * which returns an Optional Int.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.base.Optional
import io.reactivex.Single

class UpdateAttachmentStatus(private val messagingAgent: MessagingAgent) {

    fun markAsErrorPermission(messageId: Long): Single<Optional<Boolean>> {
        // 6 is the attachment status for a missing permission
        return messagingAgent.updateAttachmentStatus(messageId, 6)
    }

    fun updateErrorPermissionAsIdle(): Single<Optional<Int>> = messagingAgent.updateAttachmentStatusWithErrorPermissionAsIdle()
}
