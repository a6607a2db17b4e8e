/*
 * Finds a conversation's first alert whose type is exactly "PAYMENT". It returns null when none
 * matches or the list is empty.
 */
package fr.ixvator.features.messaging.conversation.usecases

import com.oblera.domain.messaging.database.model.ConversationModel
import fr.ixvator.domain.messaging.model.Alert
import javax.inject.Inject

class GetConversationPaymentAlertUseCase @Inject constructor() {

    operator fun invoke(conversation: ConversationModel): Alert? = conversation.alerts.firstOrNull { it.type == "PAYMENT" }

    companion object
}
