/*
 * Sends a text message through the send-message use case, passing the message's attachments as
 * unique keys and its id as the thread id.
 */
package fr.ixvator.features.messagingconversation.ui

import fr.ixvator.features.messagingconversation.models.MessageUiType

internal class SendTextMessageCoroutine(
    private val viewModel: ConversationViewModelImpl,
    private val message: MessageUiType.Text
) {

    suspend operator fun invoke() {
        // Arguments are evaluated in order, so a null message id throws before the
        // null-conversation check makes the call return without sending.
        viewModel.sendMessageUseCase.sendText(
            text = message.text,
            messageUniqueKeys = message.attachments,
            threadId = message.id!!,
            conversation = viewModel.conversationState.value ?: return
        )
    }
}
