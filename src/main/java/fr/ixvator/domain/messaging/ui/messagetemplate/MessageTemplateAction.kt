package fr.ixvator.domain.messaging.ui.messagetemplate

import fr.ixvator.domain.messaging.model.MessageTemplate

/**
 * Receives the message template that the user tapped.
 */
internal interface MessageTemplateAction {
    fun onMessageTemplateClick(messageTemplate: MessageTemplate)
}
